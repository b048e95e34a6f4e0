/*
 * Reads and writes MoodDraftEntity as a JSON object of five keys, using the same
 * collect-then-construct pattern as the other draft adapters. emoji and content are required: an
 * explicit null fails while the object is being read, and a missing key fails after the object
 * closes. One String adapter serves both of these, and one Long adapter serves id, moodId and
 * draftId.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NonAsciiCharacters", "RedundantVisibilityModifier", "RedundantUnitReturnType", "EmptyRange", "unused", "LocalVariableName", "DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType")
public class MoodDraftEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoodDraftEntity>() {
  /**
   * Positions in this list are the numbers matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "emoji", "content", "moodId",
      "draftId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emoji")

  public override fun fromJson(reader: JsonReader): MoodDraftEntity {
    var id: Long? = null
    var emoji: String? = null
    var content: String? = null
    var moodId: Long? = null
    var draftId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        // For example, {"emoji":null} throws here, before content is checked at all.
        1 -> emoji = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("emoji", "emoji", reader)
        2 -> content = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        3 -> moodId = longAdapter.fromJson(reader)
        4 -> draftId = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both emoji and content reports emoji.
    return MoodDraftEntity(
        id = id,
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        moodId = moodId,
        draftId = draftId
    )
  }

  /**
   * value_ must be non-null; wrap this adapter with nullSafe() to write a null entity.
   */
  public override fun toJson(writer: JsonWriter, value_: MoodDraftEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("moodId")
    longAdapter.toJson(writer, value_.moodId)
    writer.name("draftId")
    longAdapter.toJson(writer, value_.draftId)
    writer.endObject()
  }

  /**
   * 37 equals the length of GeneratedJsonAdapter(MoodDraftEntity).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MoodDraftEntity").append(')') }
}
