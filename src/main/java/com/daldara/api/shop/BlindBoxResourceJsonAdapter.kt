/*
 * Reads and writes a BlindBoxResource as a JSON object whose only recognized key, data, is passed
 * to Moshi's adapter for BlindBoxDataResource. Decoding loops over names, skips unknown ones and
 * rejects a null or missing data value. Encoding refuses a null value and emits only the data key.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlindBoxResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlindBoxResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val blindBoxDataResourceAdapter: JsonAdapter<BlindBoxResource.BlindBoxDataResource> =
      moshi.adapter(BlindBoxResource.BlindBoxDataResource::class.java, emptySet(), "data")

  /**
   * 38 = 21 prefix characters + 16 for BlindBoxResource + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BlindBoxResource").append(')') }

  override fun fromJson(reader: JsonReader): BlindBoxResource {
    // The local is named data_, and that name is the property name passed to the error helpers
    // below, while data is the JSON key they report.
    var data_: BlindBoxResource.BlindBoxDataResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ =
              blindBoxDataResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlindBoxResource(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlindBoxResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    blindBoxDataResourceAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
