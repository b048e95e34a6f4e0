/*
 * Reads and writes Share as a JSON object with a required "data" member, parsed by the
 * ShareContent adapter, and a required string "title". Values are gathered in any key order. Both
 * presence checks run only once the object is closed.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Share>() {
  /**
   * Index 0 below is "data" and index 1 is "title", following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

  private val shareContentAdapter: JsonAdapter<ShareContent> =
      moshi.adapter(ShareContent::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The capacity of 27 is the length of "GeneratedJsonAdapter(Share)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Share").append(')')
  }

  override fun fromJson(reader: JsonReader): Share {
    reader.beginObject()
    var data: ShareContent? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null "data" fails here with property name data_ and JSON name data,
          // before the rest of the object is read.
          data = shareContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Members other than "data" and "title" are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Share(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Share?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    shareContentAdapter.toJson(writer, value_.data)
    writer.name("title")
    // title is always written, because its type does not allow null.
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
