/*
 * Converts UserTelBindResource to and from a JSON object with the keys bind_tel, bind_zone and
 * is_bind, using Moshi's adapters for String, primitive Int and primitive Boolean. fromJson
 * gathers each known key into a local nullable, skips unknown keys and builds the object after
 * endObject, while toJson writes all three fields in a fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTelBindResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTelBindResource>() {
    /**
     * Key order fixes the indices selectName returns: bind_tel is 0, bind_zone 1 and is_bind 2,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bind_tel", "bind_zone", "is_bind")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bind_tel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "bind_zone")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "is_bind")

    /**
     * Capacity 41 is the exact result length: 21 characters of prefix, 19 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserTelBindResource").append(')')
    }

    override fun fromJson(reader: JsonReader): UserTelBindResource {
        reader.beginObject()
        var bind_tel: String? = null
        var bind_zone: Int? = null
        var is_bind: Boolean? = null
        while (reader.hasNext()) {
            // A JSON null for any key throws at once, while a key that never appears throws only
            // after endObject, when the object is built.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options, so both its name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bind_tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bind_tel", "bind_tel", reader)
                1 -> bind_zone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bind_zone", "bind_zone", reader)
                2 -> is_bind = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_bind", "is_bind", reader)
            }
        }
        reader.endObject()
        return UserTelBindResource(
            bind_tel = bind_tel ?: throw Util.missingProperty("bind_tel", "bind_tel", reader),
            bind_zone = bind_zone ?: throw Util.missingProperty("bind_zone", "bind_zone", reader),
            is_bind = is_bind ?: throw Util.missingProperty("is_bind", "is_bind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserTelBindResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bind_tel")
        stringAdapter.toJson(writer, value_.bind_tel)
        writer.name("bind_zone")
        intAdapter.toJson(writer, value_.bind_zone)
        writer.name("is_bind")
        booleanAdapter.toJson(writer, value_.is_bind)
        writer.endObject()
    }
}
