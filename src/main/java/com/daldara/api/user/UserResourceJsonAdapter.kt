/*
 * Converts between JSON objects and UserResource values using Moshi. fromJson walks the object key
 * by key and matches each name against the options list. Each value goes to the adapter for that
 * field's type and is kept in a nullable local, and UserResource is built only after endObject.
 * toJson writes the five keys in a fixed order through the same adapters. user_avt,
 * user_name_display and user_gender must be present and non-null, while user_cover and jopal may
 * be null or absent.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResourceJsonAdapter(moshi: Moshi) : JsonAdapter<UserResource>() {
    /**
     * The position of each name here fixes the index selectName returns, so the when branches in
     * fromJson depend on this order; a new key needs a branch with the next index.
     */
    private val options = JsonReader.Options.of(
        "user_avt", "user_cover", "user_name_display", "user_gender", "jopal")

    /**
     * This single String adapter serves both user_avt and user_name_display.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "user_avt")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "user_cover")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "user_gender")

    private val nullableJopalAdapter = moshi.adapter<Jopal?>(Jopal::class.java, emptySet(), "jopal")



    override fun fromJson(reader: JsonReader): UserResource {
        reader.beginObject()
        var userAvt: String? = null
        var userCover: String? = null
        var userNameDisplay: String? = null
        var userGender: Int? = null
        var jopal: Jopal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userAvt = stringAdapter.fromJson(reader)
                    if (userAvt == null) {
                        // An explicit JSON null for a required key fails here, while a key that
                        // never appears fails later when the object is built.
                        throw Util.unexpectedNull("user_avt", "user_avt", reader)
                    }
                }
                1 -> userCover = nullableStringAdapter.fromJson(reader)
                2 -> {
                    userNameDisplay = stringAdapter.fromJson(reader)
                    if (userNameDisplay == null) {
                        throw Util.unexpectedNull("user_name_display", "user_name_display", reader)
                    }
                }
                3 -> {
                    userGender = intAdapter.fromJson(reader)
                    if (userGender == null) {
                        throw Util.unexpectedNull("user_gender", "user_gender", reader)
                    }
                }
                4 -> jopal = nullableJopalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key repeats in the input, the last value read is the one used.
        return UserResource(
            user_avt = userAvt ?: throw Util.missingProperty("user_avt", "user_avt", reader),
            user_cover = userCover,
            user_name_display = userNameDisplay ?: throw Util.missingProperty("user_name_display",
                    "user_name_display", reader),
            user_gender = userGender ?: throw Util.missingProperty("user_gender", "user_gender",
                    reader),
            jopal = jopal)
    }

    override fun toJson(writer: JsonWriter, value_: UserResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_avt")
        stringAdapter.toJson(writer, value_.user_avt)
        writer.name("user_cover")
        nullableStringAdapter.toJson(writer, value_.user_cover)
        writer.name("user_name_display")
        stringAdapter.toJson(writer, value_.user_name_display)
        writer.name("user_gender")
        intAdapter.toJson(writer, value_.user_gender)
        writer.name("jopal")
        nullableJopalAdapter.toJson(writer, value_.jopal)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the result: a 21-character prefix, the 12-character type name
        // and the closing parenthesis.
        return (34).let { capacity ->
            StringBuilder(capacity).apply { append("GeneratedJsonAdapter(").append("UserResource").append(')') }
        }.toString()
    }
}
