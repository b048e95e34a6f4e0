/*
 * Converts UserDetail to and from a JSON object with one required string key, "data". It follows
 * the same steps as the integer-valued SubjectDetail adapter but delegates to Moshi's String
 * adapter.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "data")

    /**
     * Capacity 32 matches the label: 21 prefix characters, 10 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): UserDetail {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty string is accepted as it is; only a JSON null throws.
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, the elvis operator throws a missing-property error naming the
        // key.
        return UserDetail(
                data=data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
