/*
 * A Moshi adapter that maps BlindBox to a JSON object with string fields "data" and "title".
 * fromJson reads the fields in any order, skips unknown names, and throws when either field is
 * null or absent. toJson always writes data before title and rejects a null value.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlindBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlindBox>() {
    /**
     * Index 0 is "data" and index 1 is "title", matching the branches in fromJson, so reordering
     * these names swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "data")

    /**
     * A capacity of 30 is 21 characters for "GeneratedJsonAdapter(", 8 for "BlindBox" and 1 for
     * ")".
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BlindBox").append(')')
    }

    public override fun fromJson(reader: JsonReader): BlindBox {
        // The locals start as null so that absent keys are caught after the loop; a repeated key
        // keeps its last value.
        var data_: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here, while an absent key fails at construction with
                // missingProperty.
                0 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> { // Unknown name, skip it.
                    // The name and then the value of an unknown key are skipped, so
                    // {"data":"x","title":"y","extra":1} reads as usual.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlindBox(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BlindBox?) {
        // Nullable values need the nullSafe wrapper.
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
