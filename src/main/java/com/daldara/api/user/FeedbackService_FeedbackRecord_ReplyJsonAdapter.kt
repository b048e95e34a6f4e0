/*
 * Converts a feedback reply between JSON and the Reply class using Moshi's streaming reader and
 * writer. fromJson walks the object once and matches each key against a fixed name table. It
 * passes each value to a shared String adapter or a String list adapter, and builds Reply only
 * after the closing brace, so that a missing key can still be reported. toJson writes the same
 * four keys back in a fixed order. A JSON null for a field is rejected, and so is a null Reply.
 */
package com.daldara.api.user

import com.daldara.api.user.FeedbackService.FeedbackRecord.Reply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedbackService_FeedbackRecord_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Reply>() {

    /**
     * The key order here fixes the indexes 0 to 3 that selectName returns, and the when branches
     * in fromJson rely on them; reordering one without the other sends values into the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "body", "images", "created_at")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(FeedbackService.FeedbackRecord.Reply)"

    override fun fromJson(reader: JsonReader): Reply {
        reader.beginObject()
        var id: String? = null
        var body: String? = null
        var images: List<String>? = null
        var createdAt: String? = null

        // When a key appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> body =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader
                    )
                2 -> images = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                else -> {
                    // Keys outside the table, such as an extra field from the server, are skipped
                    // together with their values rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Reply(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            created_at = createdAt
                ?: throw Util.missingProperty("created_at", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.endObject()
    }

}
