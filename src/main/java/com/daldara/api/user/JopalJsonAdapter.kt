/*
 * Converts Jopal to and from JSON with one nullable String adapter shared by both fields. It never
 * rejects a value: a JSON null and a missing key both leave the field null, and unknown keys are
 * skipped.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JopalJsonAdapter(moshi: Moshi) : JsonAdapter<Jopal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jopal_city_display", "jopal_about")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "jopal_city_display")

    override fun toString(): String {
        // 27 is 21 characters of prefix, 5 of the type name and 1 for the closing parenthesis.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Jopal").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Jopal {
        var jopal_city_display: String? = null
        var jopal_about: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jopal_city_display = nullableStringAdapter.fromJson(reader)
                1 -> jopal_about = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Jopal(
                jopal_city_display = jopal_city_display,
                jopal_about = jopal_about
        )
    }

    override fun toJson(writer: JsonWriter, value: Jopal?) {
        // A null field still goes through the nullable adapter, so whether its key appears in the
        // output depends on the writer's serializeNulls setting.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("jopal_city_display")
        nullableStringAdapter.toJson(writer, value.jopal_city_display)
        writer.name("jopal_about")
        nullableStringAdapter.toJson(writer, value.jopal_about)
        writer.endObject()
    }
}
