/*
 * Converts ReturnPoint values to and from a JSON object with the string members "data" and
 * "title", and uses one String adapter fetched from Moshi for both. Reading accepts the keys in
 * any order and skips unknown ones. The object is only built after the closing brace, so a null or
 * absent member fails with a JSON data error. Writing always emits data first, then title.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * @see [ReturnPoint]
 */
class ReturnPointJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnPoint>() {
    /**
     * Indices here must match the when branches in fromJson: 0 is data, 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "title")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "data")

    override fun fromJson(reader: JsonReader): ReturnPoint {
        reader.beginObject()
        var data: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1, and both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        return ReturnPoint(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReturnPoint?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, (value_ as ReturnPoint).data)
        writer.name("title")
        stringAdapter.toJson(writer, (value_ as ReturnPoint).title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReturnPoint)"
}
