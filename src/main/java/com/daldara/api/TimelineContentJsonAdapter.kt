/*
 * Maps TimelineContent to a JSON object with two required string keys, "title" and "cover".
 * Reading collects both into nullable locals in whatever key order they arrive, skips unknown
 * keys, and checks that both are present only after the object closes. Writing emits both keys in
 * a fixed order.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineContentJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover")

    /**
     * One String adapter serves both keys because they share a type, although the name passed to
     * the lookup is "title".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TimelineContent").append(')')
    }

    override fun fromJson(reader: JsonReader): TimelineContent {
        var title: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and 1 is cover, following the order given to Options.of; -1 means
            // an unlisted key.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                            "cover", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimelineContent(
                title=title ?: throw Util.missingProperty("title", "title", reader),
                cover=cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TimelineContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}
