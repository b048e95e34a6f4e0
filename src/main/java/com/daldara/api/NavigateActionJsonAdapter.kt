/*
 * Converts NavigateAction to and from a JSON object with one required key, dest. Its value is read
 * and written by the Destination adapter taken from Moshi, so which Destination subtype comes back
 * depends entirely on that adapter.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigateActionJsonAdapter(moshi: Moshi) : JsonAdapter<NavigateAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dest")

    private val destinationAdapter: JsonAdapter<Destination> = moshi.adapter(Destination::class.java, emptySet(),
            "dest")

    /**
     * The capacity of 36 is 21 characters of prefix, 14 for NavigateAction and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("NavigateAction")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NavigateAction {
        reader.beginObject()
        var dest: Destination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dest = destinationAdapter.fromJson(reader)
                    if (dest == null) {
                        throw Util.unexpectedNull("dest", "dest", reader)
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
        // A dest key that never appeared leaves dest null and fails here; an explicit null has
        // already failed inside the loop.
        if (dest == null) {
            throw Util.missingProperty("dest", "dest", reader)
        }
        return NavigateAction(
                dest = dest
        )
    }

    override fun toJson(writer: JsonWriter, value_: NavigateAction?) {
        // A null argument is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dest")
        destinationAdapter.toJson(writer, value_.dest)
        writer.endObject()
    }
}
