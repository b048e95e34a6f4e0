/*
 * Reads and writes OptionShareDisplay as a JSON object with the keys "app" and "h5", both
 * nullable. fromJson loops over the keys in any order, skips unknown ones and builds the object
 * without requiring either key. toJson writes both keys in that order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.NullPointerException

class OptionShareDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<OptionShareDisplay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app", "h5")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "OptionShareDisplay" + ")"

   override fun fromJson(reader: JsonReader): OptionShareDisplay {
    var app: String? = null
    var h5: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so {"app":"x","app":null} ends with app set
        // to null.
        0 -> app = nullableStringAdapter.fromJson(reader)
        1 -> h5 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionShareDisplay(
        app = app,
        h5 = h5
    )
  }

   override fun toJson(writer: JsonWriter, display: OptionShareDisplay?) {
    // Passing null throws; wrap the adapter with nullSafe() to emit a JSON null instead.
    if (display == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    nullableStringAdapter.toJson(writer, display.app)
    writer.name("h5")
    nullableStringAdapter.toJson(writer, display.h5)
    writer.endObject()
  }
}
