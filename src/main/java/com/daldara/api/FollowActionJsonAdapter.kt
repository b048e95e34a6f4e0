/*
 * Reads and writes FollowAction as a JSON object holding one payload key, and delegates the nested
 * object to the Payload adapter that Moshi supplies. Unknown keys are skipped, and the
 * FollowAction is built only once the object ends, so a missing or null payload raises a
 * JsonDataException.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowActionJsonAdapter(moshi: Moshi) : JsonAdapter<FollowAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<FollowAction.Payload> =
      moshi.adapter(FollowAction.Payload::class.java, emptySet(), "payload")

  /**
   * The capacity 34 matches the result length: 21 prefix characters, 12 for FollowAction and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FollowAction").append(')') }

  override fun fromJson(reader: JsonReader): FollowAction {
    var payload: FollowAction.Payload? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            payload = payloadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payload", "payload", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowAction(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  /**
   * Rejects a null FollowAction, so callers that need null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, action: FollowAction?) {
    if (action == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, action.payload)
    writer.endObject()
  }
}
