/*
 * Converts an OrderPreparePriceGroup to and from a JSON object with the keys "origin" and "now",
 * both handled by one LegacyPrice adapter that Moshi supplies. Reading matches each key against
 * the prebuilt options, fills two local variables and builds the object only after the closing
 * brace. Both keys must be present with non-null values, or reading throws.
 */
package com.daldara.api.shop

import com.daldara.api.value.LegacyPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class OrderPreparePriceGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderPreparePriceGroup>() {
  /**
   * The order of the names sets the indices that selectName returns: 0 for "origin" and 1 for
   * "now", which the branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "now")

  private val legacyPriceAdapter: JsonAdapter<LegacyPrice> =
      moshi.adapter(LegacyPrice::class.java, emptySet(), "origin")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderPreparePriceGroup").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderPreparePriceGroup {
    var origin: LegacyPrice? = null
    var now: LegacyPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. If the key repeats, the later value replaces the
        // earlier one.
        0 -> {
          origin = legacyPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
              "origin", reader)
        }
        1 -> {
          now = legacyPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("now", "now",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the reader would be left inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws missingProperty. This is a different
    // error from the explicit-null case above.
    return OrderPreparePriceGroup(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        now = now ?: throw Util.missingProperty("now", "now", reader)
    )
  }

  /**
   * Always writes both keys, origin first and then now.
   */
  override fun toJson(writer: JsonWriter, value_: OrderPreparePriceGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    legacyPriceAdapter.toJson(writer, value_
        .origin)
    writer.name("now")
    legacyPriceAdapter.toJson(writer, value_
        .now)
    writer.endObject()
  }
}
