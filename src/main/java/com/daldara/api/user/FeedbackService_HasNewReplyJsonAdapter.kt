/*
 * Reads and writes the HasNewReply flag, whose JSON key is new_reply while the Kotlin property is
 * has_new_reply. The Boolean is handled by whatever adapter the Moshi instance has registered for
 * the BooleanAsInt qualifier, found through an annotation on this class's own field.
 */
package com.daldara.api.user

import com.daldara.api.infra.BooleanAsInt
import com.daldara.api.user.FeedbackService.HasNewReply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedbackService_HasNewReplyJsonAdapter(moshi: Moshi) : JsonAdapter<HasNewReply>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("new_reply")

    /**
     * The qualifier is read back by reflection from the field named in the string below. Renaming
     * the field without changing the string makes construction throw. Losing the field use-site
     * target leaves the annotation set empty, so the plain Boolean adapter would be used instead.
     */
    @field:BooleanAsInt
    private val booleanAtBooleanAsIntAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            Types.getFieldJsonQualifierAnnotations(
                javaClass,
                "booleanAtBooleanAsIntAdapter"
            ), "has_new_reply"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(FeedbackService.HasNewReply)"

    override fun fromJson(reader: JsonReader): HasNewReply {
        reader.beginObject()
        var newReply: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newReply = booleanAtBooleanAsIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("has_new_reply", "new_reply", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return HasNewReply(
            has_new_reply = newReply
                ?: throw Util.missingProperty("has_new_reply", "new_reply", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HasNewReply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("new_reply")
        booleanAtBooleanAsIntAdapter.toJson(writer, value.has_new_reply)
        writer.endObject()
    }

}
