/*
 * Converts SessionContent to and from a JSON object with the string members title, cover and path
 * and the integer member type. One String adapter serves all three string fields and an Int
 * adapter serves type, and both are fetched from Moshi once, at construction. fromJson gathers
 * values into nullable locals in any key order and only builds the object after endObject, so
 * every member must be present and non-null. toJson writes the four keys in declaration order.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * @see [SessionContent]
 */
class SessionContentJsonAdapter(moshi: Moshi) : JsonAdapter<SessionContent>() {
    /**
     * Position in this list is the index selectName returns: title 0, cover 1, type 2, path 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover", "type", "path")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "title")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet<Annotation>(), "type")

    override fun fromJson(reader: JsonReader): SessionContent {
        reader.beginObject()
        var title: String? = null
        var cover: String? = null
        var type: Int? = null
        // Holds the value read for the "path" key, which is passed below as the path argument.
        var from: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> cover = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                2 -> type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> from = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("path", "path", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if both title and path are absent the
        // error names title.
        return SessionContent(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                path = from ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionContent?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, (value_ as SessionContent).title)
        writer.name("cover")
        stringAdapter.toJson(writer, (value_ as SessionContent).cover)
        writer.name("type")
        intAdapter.toJson(writer, (value_ as SessionContent).type)
        writer.name("path")
        stringAdapter.toJson(writer, (value_ as SessionContent).path)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionContent)"
}
