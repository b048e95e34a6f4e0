/*
 * Maps EmojiSetResource to and from a JSON object with a title string and an emojis string array.
 * A String adapter and a String-array adapter come from Moshi at construction. fromJson collects
 * both keys in any order, skipping unknown ones, and then builds the object. toJson writes title
 * before emojis. Both values are required and non-null.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmojiSetResourceJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiSetResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "emojis")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "emojis")

  /**
   * Capacity 38 fits the label exactly: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("EmojiSetResource")
      .append(')') }

  override fun fromJson(reader: JsonReader): EmojiSetResource {
    var title: String? = null
    var emojis: Array<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // For {"title":"Faces","emojis":[]} this sets emojis to an empty array; only a JSON null
        // here throws.
        1 -> emojis = arrayOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emojis", "emojis", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmojiSetResource(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        emojis = emojis ?: throw Util.missingProperty("emojis", "emojis", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmojiSetResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A non-null value always writes title first, then emojis, whatever their order in the parsed
    // input.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("emojis")
    arrayOfStringAdapter.toJson(writer, value_.emojis)
    writer.endObject()
  }
}
