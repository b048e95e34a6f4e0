/*
 * Reads and writes a ToolbarResource as a JSON object with the single key "data". The array goes
 * to a list adapter obtained from Moshi, which in turn uses the element adapter for Toolbar, so
 * the Toolbar and Hint adapters run beneath this one.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ToolbarResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolbarResource>() {
    /**
     * "data" is the only name selectName can match, at index 0; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfToolbarAdapter: JsonAdapter<List<ToolbarResource.Toolbar>> =
            moshi.adapter<List<ToolbarResource.Toolbar>>(Types.newParameterizedType(List::class.java , ToolbarResource.Toolbar::class.java), setOf<Annotation>(), "data")


    override fun toString(): String {
        val result = StringBuilder(37).append("GeneratedJsonAdapter(").append("ToolbarResource").append(')').toString()
        return result
    }


    override fun fromJson(reader: JsonReader): ToolbarResource {
        var data__: List<ToolbarResource.Toolbar>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for "data" fails here, a missing key fails after the
                    // loop, and an empty array is accepted.
                    data__ = listOfToolbarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // If "data" appears twice, the later value wins because the local is simply overwritten.
        val data__1 = data__ ?: throw Util.missingProperty("data_", "data", reader)
        return ToolbarResource(data__1)
    }

    override fun toJson(writer: JsonWriter, toolbarResource: ToolbarResource?) {
        // Null input throws instead of being written as JSON null.
        toolbarResource ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfToolbarAdapter.toJson(writer, toolbarResource.data)
        writer.endObject()
    }
}
