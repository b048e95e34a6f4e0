/*
 * Converts BargainShareTip to and from a JSON object with the single key subtitle, using Moshi's
 * String adapter for the value. fromJson matches names against a prebuilt options list and skips
 * unknown keys. It fails if subtitle is absent or null. toJson writes the one field back.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainShareTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BargainShareTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  /**
   * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for
   * BargainShareTip and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BargainShareTip").append(')') }

  override fun fromJson(reader: JsonReader): BargainShareTip {
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key is caught only after the loop
          // ends.
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BargainShareTip(
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BargainShareTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
