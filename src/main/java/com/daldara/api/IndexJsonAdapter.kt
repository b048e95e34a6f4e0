/*
 * Converts Index to and from a JSON object with two required string keys, data and title, written
 * in that order. fromJson accepts the keys in any order and checks for missing ones only after
 * endObject.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndexJsonAdapter(moshi: Moshi) : JsonAdapter<Index>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

    /**
     * One adapter serves both string fields; it is created with the name data but is also used for
     * title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    /**
     * The capacity of 27 is 21 characters of prefix, 5 for Index and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Index")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Index {
        reader.beginObject()
        var data: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = stringAdapter.fromJson(reader)
                    // An explicit JSON null for data fails here, while an absent key is caught
                    // after the loop.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader positioned at the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        // Checked after data, so when both keys are missing the data error is the one reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return Index(
                data = data,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: Index?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
