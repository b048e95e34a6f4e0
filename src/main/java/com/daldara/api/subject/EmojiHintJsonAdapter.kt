/*
 * Reads and writes EmojiHint as a JSON object holding an inputHint object and a hints array.
 * Nested values go to two adapters resolved from Moshi once at construction, one for a single
 * EmojiContent and one for an EmojiContent array. Rules on nested values, such as a required
 * emoji, therefore apply inside both. Neither key may be null or absent.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmojiHintJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiHint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inputHint", "hints")

  private val emojiContentAdapter: JsonAdapter<EmojiContent> = moshi.adapter(EmojiContent::class.java,
      emptySet(), "inputHint")

  private val arrayOfEmojiContentAdapter: JsonAdapter<Array<EmojiContent>> =
      moshi.adapter(Types.arrayOf(EmojiContent::class.java), emptySet(), "hints")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("EmojiHint").append(')') }

  override fun fromJson(reader: JsonReader): EmojiHint {
    var inputHint: EmojiContent? = null
    var hints: Array<EmojiContent>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inputHint = emojiContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inputHint", "inputHint", reader)
        // An empty JSON array is accepted and yields an empty hints array; only a JSON null is
        // rejected.
        1 -> hints = arrayOfEmojiContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hints", "hints", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The input may list the fields in any order, so a missing field is only detected after
    // endObject.
    return EmojiHint(
        inputHint = inputHint ?: throw Util.missingProperty("inputHint", "inputHint", reader),
        hints = hints ?: throw Util.missingProperty("hints", "hints", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmojiHint?) {
    // Writing null requires the nullSafe wrapper, because this adapter itself only writes objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputHint")
    emojiContentAdapter.toJson(writer, value_.inputHint)
    writer.name("hints")
    arrayOfEmojiContentAdapter.toJson(writer, value_.hints)
    writer.endObject()
  }
}
