/*
 * Moshi adapter for PrepareOrder: reads an object whose "data" key holds the product id and writes
 * it back as {"data": id}. The key must be present and non-null, and any other key is skipped.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepareOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrepareOrder>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name, which routes to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(PrepareOrder)"

  override fun fromJson(reader: JsonReader): PrepareOrder {
    reader.beginObject()
    var data: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key is caught only after the whole object is read, so {"title":"x"} fails
    // here instead of defaulting to 0.
    return PrepareOrder(
        data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PrepareOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    longAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
