/*
 * Converts BargainListSection to and from a JSON object with a single string member, "payload".
 * fromJson loops over the members, keeps the payload and ignores the rest, and builds the section
 * only after endObject; toJson emits the payload member and nothing else.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BargainListSectionJsonAdapter(moshi: Moshi) : JsonAdapter<BargainListSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payload")

    public override fun toString(): String = "GeneratedJsonAdapter(BargainListSection)"

    public override fun fromJson(reader: JsonReader): BargainListSection {
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> payload = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A section read from {} or from an object with only unknown members throws here, since
        // payload was never set.
        return BargainListSection(payload = payload ?: throw Util.missingProperty("payload", "payload", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: BargainListSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only payload is written; this adapter adds no type label, such as the "BargainList" one
        // on the class.
        writer.beginObject()
        writer.name("payload")
        this.stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
