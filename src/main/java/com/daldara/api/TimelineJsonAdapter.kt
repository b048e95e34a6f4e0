/*
 * Reads and writes Timeline as a JSON object whose "data" key holds a nested TimelineContent. The
 * nested object goes to whatever TimelineContent adapter Moshi supplies.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineJsonAdapter(moshi: Moshi) : JsonAdapter<Timeline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val timelineContentAdapter: JsonAdapter<TimelineContent> =
        moshi.adapter<TimelineContent>(TimelineContent::class.java, emptySet(), "data")

    /**
     * Capacity 30 is 21 prefix characters, plus 8 for the name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Timeline").append(')')
    }

    override fun fromJson(reader: JsonReader): Timeline {
        var data: TimelineContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object, and a null value throws
                    // instead of producing a Timeline.
                    data = timelineContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after the object ends, so a missing "data" fails with a
        // missing-property error rather than a null one.
        reader.endObject()
        return Timeline(
                data=data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Timeline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        timelineContentAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
