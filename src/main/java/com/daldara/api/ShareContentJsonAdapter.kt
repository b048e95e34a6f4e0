/*
 * Reads and writes ShareContent as a JSON object with a required "session" member and an optional
 * "timeline" member. Each member is handled by an adapter from the Moshi instance. Keys may arrive
 * in any order, and the session check and construction run only after the object ends.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareContent>() {
  /**
   * The order here fixes the indexes matched below: 0 is "session" and 1 is "timeline".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session", "timeline")

  private val sessionAdapter: JsonAdapter<Session> =
      moshi.adapter(Session::class.java, emptySet(), "session")

  private val nullableTimelineAdapter: JsonAdapter<Timeline?> =
      moshi.adapter(Timeline::class.java, emptySet(), "timeline")

  /**
   * The capacity of 34 matches "GeneratedJsonAdapter(ShareContent)": 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShareContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareContent {
    reader.beginObject()
    var session: Session? = null
    var timeline: Timeline? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for session is rejected at once, unlike an absent key, which is reported
          // after the loop.
          session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
              "session", reader)
        }
        1 -> {
          // There is no null check here, so a JSON null and a missing key both leave timeline
          // null.
          timeline = nullableTimelineAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra members do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareContent(
        session = session ?: throw Util.missingProperty("session", "session", reader),
        timeline = timeline)
  }

  override fun toJson(writer: JsonWriter, value_: ShareContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session")
    sessionAdapter.toJson(writer, value_.session)
    writer.name("timeline")
    nullableTimelineAdapter.toJson(writer, value_.timeline)
    writer.endObject()
  }
}
