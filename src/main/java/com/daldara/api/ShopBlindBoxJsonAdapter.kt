/*
 * Reads and writes ShopBlindBox as a JSON object with two required string members, "data" and
 * "title". Both pass through a single String adapter from the Moshi instance. Parsing accepts keys
 * in any order, drops unknown ones, and builds the object only after both values have been seen.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopBlindBoxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopBlindBox>() {
  /**
   * Index 0 is "data" and index 1 is "title" in the switch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

  /**
   * This one adapter serves both members; "data" is only the field name given to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "data")

  /**
   * The capacity of 34 fits "GeneratedJsonAdapter(ShopBlindBox)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShopBlindBox").append(')')
  }

  override fun fromJson(reader: JsonReader): ShopBlindBox {
    reader.beginObject()
    var data: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        1 -> {
          // For example, {"data":"x","title":null} fails here rather than at the missing-property
          // check, because the key is present.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopBlindBox(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ShopBlindBox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
