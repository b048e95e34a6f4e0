/*
 * Reads and writes SubjectDetailResource.CountStats JSON with Moshi. fromJson walks the object
 * once, routes the four known keys by index to one shared Int adapter and skips any other key,
 * then builds the counts only if all four were found. toJson writes them back in the order like,
 * view, share, bookmark.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubjectDetailResource_CountStatsJsonAdapter(

    moshi: Moshi,
) : JsonAdapter<SubjectDetailResource.CountStats>() {

    /**
     * These names map to indices 0 to 3 in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("like", "view", "share",
        "bookmark")

    /**
     * One primitive Int adapter serves all four fields because they share a type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "like")

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name and 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SubjectDetailResource.CountStats").append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectDetailResource.CountStats {
        var like: Int? = null
        var view: Int? = null
        var share: Int? = null
        var bookmark: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"like":3,"view":10,"share":0,"bookmark":1,"x":5}, the known keys get 0 to 3,
            // and "x" gets -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like", reader)
                1 -> view = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
                2 -> share = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share", "share", reader)
                3 -> bookmark = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmark", "bookmark", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, while a JSON null value has already thrown inside the loop.
        return SubjectDetailResource.CountStats(
            like = like ?: throw Util.missingProperty("like", "like", reader),
            view = view ?: throw Util.missingProperty("view", "view", reader),
            share = share ?: throw Util.missingProperty("share", "share", reader),
            bookmark = bookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectDetailResource.CountStats?) {
        // Null is rejected; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like")
        intAdapter.toJson(writer, value.like)
        writer.name("view")
        intAdapter.toJson(writer, value.view)
        writer.name("share")
        intAdapter.toJson(writer, value.share)
        writer.name("bookmark")
        intAdapter.toJson(writer, value.bookmark)
        writer.endObject()
    }
}
