/*
 * Converts HelpService.ImContact to and from a JSON object with the keys sender_id and name.
 * Reading matches each key against the options table and hands the value to Moshi's Int or String
 * adapter. The contact is built only after the object is closed, and writing emits both keys in a
 * fixed order.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HelpService_ImContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<HelpService.ImContact>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sender_id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sender_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the
        // type name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("HelpService.ImContact").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HelpService.ImContact {
        var sender_id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught by
                // missingProperty below; a repeated key keeps its last value.
                0 -> sender_id = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("sender_id", "sender_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HelpService.ImContact(
            sender_id = sender_id ?: throw Util.missingProperty("sender_id", "sender_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HelpService.ImContact?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("sender_id")
        intAdapter.toJson(writer, value.sender_id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
