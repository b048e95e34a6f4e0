/*
 * Translates CarrotChangedResource to and from a one-key JSON object, total, whose value goes
 * through Moshi's String adapter. While reading, unknown keys are skipped. A null or absent total
 * throws through Moshi's Util helpers, which report the property and JSON key names. Writing emits
 * only total and rejects a null instance.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarrotChangedResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarrotChangedResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "total")

  /**
   * 43 = 21 prefix characters + 21 for CarrotChangedResource + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CarrotChangedResource").append(')') }

  override fun fromJson(reader: JsonReader): CarrotChangedResource {
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object, so an enclosing
    // adapter can continue with the next token.
    reader.endObject()
    return CarrotChangedResource(
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarrotChangedResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
