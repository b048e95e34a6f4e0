/*
 * Converts EmojiContent to and from a JSON object keyed moodId, emoji and body. Moshi supplies a
 * nullable Int adapter and a String adapter once at construction. fromJson and toJson hand each
 * value to those adapters and handle the braces, key matching and null checks themselves. moodId
 * may be absent or null, while emoji and body must be present and non-null.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmojiContentJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moodId", "emoji", "body")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moodId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emoji")

  /**
   * Capacity 34 matches the label exactly: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmojiContent").append(')') }

  override fun fromJson(reader: JsonReader): EmojiContent {
    var moodId: Int? = null
    var emoji: String? = null
    var body: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of options, and -1 means an unknown key that is left
      // unconsumed for skipName below. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> moodId = nullableIntAdapter.fromJson(reader)
        1 -> emoji = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emoji", "emoji", reader)
        2 -> body = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null has already failed at its key, so an absent emoji or body fails here.
    return EmojiContent(
        moodId = moodId,
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmojiContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moodId")
    nullableIntAdapter.toJson(writer, value_.moodId)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
