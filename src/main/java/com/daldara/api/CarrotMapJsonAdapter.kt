/*
 * Maps CarrotMap to a JSON object with data and title keys through two String adapters from Moshi,
 * one of which accepts null. fromJson reads keys in any order, keeps the last value of a repeated
 * key, and checks for title only after endObject, while toJson writes data and then title.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarrotMapJsonAdapter(moshi: Moshi) : JsonAdapter<CarrotMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CarrotMap").append(')') }

  override fun fromJson(reader: JsonReader): CarrotMap {
    var data: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is data, 1 is title, and -1 covers keys outside the options.
      when (reader.selectName(options)) {
        // An explicit null and a missing key both leave data null.
        0 -> data = nullableStringAdapter.fromJson(reader)
        1 -> {
            title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null title has already thrown above, so a null here means the title key never
    // appeared.
    return CarrotMap(
        data = data,
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, map: CarrotMap?) {
    if (map == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, map.data)
    writer.name("title")
    stringAdapter.toJson(writer, map.title)
    writer.endObject()
  }
}
