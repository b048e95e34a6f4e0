/*
 * Reads and writes ShopDetail as a JSON object with one required "data" member holding a long
 * integer, using the Long adapter from the Moshi instance. Unknown members are skipped. A missing
 * "data" fails only once the object has been fully read.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "data")

  /**
   * The capacity of 32 matches "GeneratedJsonAdapter(ShopDetail)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ShopDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): ShopDetail {
    reader.beginObject()
    var data: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "data" appears more than once, the last value read wins.
          data = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopDetail(
        data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ShopDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The value is written as a JSON number under "data", the same key fromJson reads.
    longAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
