/*
 * Converts UnfollowAction to and from a JSON object with one required "payload" key. The nested
 * value is read and written by the adapter that Moshi returns for FollowAction.Payload.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnfollowActionJsonAdapter(moshi: Moshi) : JsonAdapter<UnfollowAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val payloadAdapter: JsonAdapter<FollowAction.Payload> =
        moshi.adapter<FollowAction.Payload>(FollowAction.Payload::class.java, emptySet(), "payload")

    /**
     * Capacity 36: 21 prefix characters, 14 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UnfollowAction").append(')')
    }

    override fun fromJson(reader: JsonReader): UnfollowAction {
        var payload: FollowAction.Payload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched against the single option "payload", and any other key is skipped,
            // so extra fields in the input are tolerated.
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value replaces the earlier one; a null
                    // value throws at once.
                    payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
                            "payload", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnfollowAction(
                payload=payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnfollowAction?) {
        // Nulls are rejected here, so callers that must write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
