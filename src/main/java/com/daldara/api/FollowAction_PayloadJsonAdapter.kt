/*
 * Converts FollowAction.Payload to and from a one-key JSON object, {"alias": "..."}, using Moshi's
 * String adapter for the value. Reading tolerates extra keys but requires alias to be present and
 * non-null, and writing always emits exactly the alias key.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowAction_PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<FollowAction.Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alias")

  /**
   * 42 is the result length: 21 for the prefix, 20 for FollowAction.Payload and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FollowAction.Payload").append(')') }

  override fun fromJson(reader: JsonReader): FollowAction.Payload {
    var alias: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // When alias is repeated, each read overwrites the previous one, so the final value
            // wins.
            alias = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alias", "alias", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowAction.Payload(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
    )
  }

  override fun toJson(writer: JsonWriter, payload: FollowAction.Payload?) {
    if (payload == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, payload.alias)
    writer.endObject()
  }
}
