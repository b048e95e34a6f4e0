/*
 * Converts SubjectDetailResource.Comment to and from JSON with Moshi. fromJson matches each key
 * against a fixed options table, passes the value to a delegate adapter fetched from Moshi at
 * construction, and builds the Comment only after the whole object is read. toJson writes the keys
 * through the same delegates.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubjectDetailResource_CommentJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<SubjectDetailResource.Comment>() {

    /**
     * Key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "user", "user_mentions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val userResourceAdapter: JsonAdapter<UserResource> =
        moshi.adapter(UserResource::class.java, emptySet(), "user")

    /**
     * A parameterized List type makes each element go through the UserMentionResource adapter.
     */
    private val listOfUserMentionResourceAdapter: JsonAdapter<List<UserMentionResource>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserMentionResource::class.java),
            emptySet(), "user_mentions")

    /**
     * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SubjectDetailResource.Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectDetailResource.Comment {
        var body: String? = null
        var user: UserResource? = null
        var userMentions: List<UserMentionResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with JSON null throws at once, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> user = userResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                2 -> userMentions = listOfUserMentionResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_mentions", "user_mentions", reader)
                -1 -> { // Unknown name, skip it.
                    // Unlisted keys such as "id" are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, so an object holding only body and user fails on
        // user_mentions.
        return SubjectDetailResource.Comment(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            user_mentions = userMentions ?: throw Util.missingProperty("user_mentions", "user_mentions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectDetailResource.Comment?) {
        // JSON null is never written; wrapping the adapter with nullSafe() is required for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("user")
        userResourceAdapter.toJson(writer, value.user)
        writer.name("user_mentions")
        listOfUserMentionResourceAdapter.toJson(writer, value.user_mentions)
        writer.endObject()
    }
}
