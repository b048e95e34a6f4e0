/*
 * Converts ToolbarResource.Hint to and from a JSON object with the keys "icon" and "text".
 * fromJson walks the object's names and stores each field in a local. It checks the required field
 * only after endObject. toJson always emits both keys in a fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToolbarResource_HintJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolbarResource.Hint>() {
    /**
     * Key order fixes the selectName indices: "icon" is 0 and "text" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon","text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java , setOf<Annotation>(), "icon")


    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java , setOf<Annotation>(), "text")


    override fun toString(): String {
        val result = StringBuilder(42).append("GeneratedJsonAdapter(").append("ToolbarResource.Hint").append(')').toString()
        return result
    }

    override fun fromJson(reader: JsonReader): ToolbarResource.Hint {
        var icon: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check, so a JSON null or an absent icon leaves the field null.
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for text throws at once, and the error names the JSON path
                    // taken from reader.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed along with its whole value, nested objects
                    // included, so extra fields from the server do not break parsing.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // This is reached only after the object closes, so {"icon":"a"} throws a missing-property
        // error here.
        val text1 = text ?: throw Util.missingProperty("text", "text", reader)
        return ToolbarResource.Hint(
                icon = icon,
                
                text= text1,)
    }

    override fun toJson(writer: JsonWriter, hint: ToolbarResource.Hint?) {
        hint ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        // A null icon still goes through the nullable adapter, and the writer's serializeNulls
        // setting decides whether the key appears.
        nullableStringAdapter.toJson(writer, hint.icon)
        writer.name("text")
        stringAdapter.toJson(writer, hint.text)
        writer.endObject()
    }
}
