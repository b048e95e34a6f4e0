/*
 * Reads and writes BodyTip objects that have two required string keys, title and value, through
 * one shared String adapter. fromJson skips unknown keys and fails at once on an explicit null.
 * After the object closes, it fails on any key that never appeared. toJson writes both keys in a
 * fixed order and rejects a null BodyTip.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BodyTipJsonAdapter(moshi: Moshi) : JsonAdapter<BodyTip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")
    /**
     * Shared by both keys; the "title" argument is only the field name attached to this lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * 29 is the exact length of the built string: 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("BodyTip")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BodyTip {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for title, 1 for value, or -1 for any other key, leaving that
            // key's name unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // For input like {"title":"a","value":"b","x":1}, the x pair is skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (title == null) {
            throw missingProperty("title", "title", reader)
        }
        // This runs after endObject, so a body that has only title fails here and names value.
        if (value == null) {
            throw missingProperty("value__", "value", reader)
        }
        return BodyTip(title, value)
    }

    override fun toJson(writer: JsonWriter, value_: BodyTip?) {
        // Callers that need JSON null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
