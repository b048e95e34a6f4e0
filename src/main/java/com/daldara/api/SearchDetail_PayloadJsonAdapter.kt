/*
 * Reads and writes SearchDetail.Payload as a JSON object with "type" and "text" members, passing
 * the enum to Moshi's adapter for Type and the text to its String adapter. Unknown keys are
 * skipped, and each field is checked twice: a JSON null throws at once, while a key that never
 * appears throws only after endObject, when the constructor arguments are built. Output always
 * lists type before text.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * @see [SearchDetail.Payload]
 */
class SearchDetail_PayloadJsonAdapter (moshi: Moshi) :
        JsonAdapter<SearchDetail.Payload>() {
    /**
     * Option order sets the selectName indices: "type" is 0 and "text" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")
    private val typeAdapter: JsonAdapter<SearchDetail.Payload.Type> =
            moshi.adapter(SearchDetail.Payload.Type::class.java, emptySet<Annotation>(), "type")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "text")

    override fun fromJson(reader: JsonReader): SearchDetail.Payload {
        reader.beginObject()
        var type: SearchDetail.Payload.Type? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"text":"x","type":null} reads text first and then fails on the
                // type value itself, before the object ends.
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        return SearchDetail.Payload(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchDetail.Payload?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, (value_ as SearchDetail.Payload).type)
        writer.name("text")
        stringAdapter.toJson(writer, (value_ as SearchDetail.Payload).text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchDetail.Payload)"
}
