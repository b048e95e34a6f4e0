/*
 * Maps SearchDetail to a JSON object whose only member, "data", is a nested Payload object handled
 * by the Payload adapter that Moshi supplies. Reading skips unknown keys and fails if data is null
 * or missing, and writing emits just that one member.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * @see [SearchDetail]
 */
class SearchDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val payloadAdapter: JsonAdapter<SearchDetail.Payload> =
            moshi.adapter(SearchDetail.Payload::class.java, emptySet<Annotation>(), "data")

    override fun fromJson(reader: JsonReader): SearchDetail {
        reader.beginObject()
        var data: SearchDetail.Payload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated data key overwrites the earlier value, so the last one in the object
                // wins.
                0 -> data = payloadAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return SearchDetail(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchDetail?) {
        // Null input throws NullPointerException here, so callers that need to write null must use
        // nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        payloadAdapter.toJson(writer, (value_ as SearchDetail).data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchDetail)"
}
