/*
 * Moshi adapter that maps ShopListSection to and from the single-field object {"payload": ...}.
 * Reading skips unknown keys and requires payload to be present and non-null. Writing emits only
 * payload and rejects a null section.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShopListSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ShopListSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payload")

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShopListSection").append(')') }

    public override fun fromJson(reader: JsonReader): ShopListSection {
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    payload = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
                            "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject, so the whole object is consumed before a missing
        // payload is reported; {} fails here.
        return ShopListSection(
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ShopListSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
