/*
 * Converts FollowResult to and from a JSON object that holds the single key follow_status. The
 * status value itself goes to Moshi's adapter for State. This class only handles the surrounding
 * object, skips unknown keys and requires follow_status to be present and not null.
 */
package com.daldara.api.user

import com.daldara.api.user.FollowService.FollowResult
import com.daldara.api.user.FollowService.State
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowService_FollowResultJsonAdapter(moshi: Moshi) : JsonAdapter<FollowResult>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("follow_status")

    private val stateAdapter: JsonAdapter<State> =
        moshi.adapter(State::class.java, emptySet(), "follow_status")

    override fun toString(): String =
        "GeneratedJsonAdapter(FollowService.FollowResult)"

    override fun fromJson(reader: JsonReader): FollowResult {
        reader.beginObject()
        var followStatus: State? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing key raise different errors: this branch reports
                // the null at the reader's current path, while the check after endObject reports
                // the absence.
                0 -> followStatus = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "follow_status",
                        "follow_status",
                        reader
                    )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return FollowResult(
            follow_status = followStatus
                ?: throw Util.missingProperty("follow_status", "follow_status", reader)
        )
    }

    /**
     * The status is written through the same State adapter used for reading, so a value written
     * here reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, value: FollowResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follow_status")
        stateAdapter.toJson(writer, value.follow_status)
        writer.endObject()
    }

}
