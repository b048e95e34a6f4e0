/*
 * Reads and writes HotTopicDetail as a JSON object whose single required key, data, holds an
 * integer. On input, any other keys are skipped.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicDetailJsonAdapter(moshi: Moshi) : JsonAdapter<HotTopicDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "data")

    /**
     * The capacity of 36 is 21 characters of prefix, 14 for HotTopicDetail and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("HotTopicDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HotTopicDetail {
        reader.beginObject()
        var data_: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = intAdapter.fromJson(reader)
                    // An explicit JSON null for data fails immediately, before any later keys are
                    // read.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This catches a key that never appeared: for input {} the loop ends with data_ still null
        // and throws here.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return HotTopicDetail(
                data = data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicDetail?) {
        // A null argument is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe handles null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        intAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
