/*
 * Converts SubjectDetail to and from a JSON object with one required integer key, "data". Reading
 * looks keys up through a name-option table. Writing hands the value to the Int adapter that the
 * supplied Moshi instance returns.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubjectDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "data")

    /**
     * Capacity 35 fits the label exactly: 21 characters of prefix, 13 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SubjectDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectDetail {
        var data: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null under "data" throws rather than defaulting, because the property is a
            // non-null Int. A repeated key overwrites the earlier value, and any other key is
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    data = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubjectDetail(
                data=data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        intAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
