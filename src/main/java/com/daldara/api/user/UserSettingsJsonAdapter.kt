/*
 * Reads and writes UserSettings as a JSON object with the single boolean key
 * personalized_recommender, using a Boolean adapter taken from Moshi. Other keys are skipped on
 * read. The key must be present and not null, or reading throws.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettings>() {
    /**
     * Index 0 in this list is the only match fromJson handles besides -1.
     */
    private val options = JsonReader.Options.of("personalized_recommender")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "personalized_recommender")



    override fun fromJson(reader: JsonReader): UserSettings {
        reader.beginObject()
        var personalizedRecommender: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both name and value are
                    // skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    personalizedRecommender = booleanAdapter.fromJson(reader)
                    // A JSON null throws at once, while a missing key is caught after the loop by
                    // missingProperty.
                    if (personalizedRecommender == null) {
                        throw Util.unexpectedNull("personalized_recommender",
                                "personalized_recommender", reader)
                    }
                }
            }
        }
        reader.endObject()
        return UserSettings(
            personalized_recommender = personalizedRecommender ?: throw Util.missingProperty(
                    "personalized_recommender", "personalized_recommender", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personalized_recommender")
        booleanAdapter.toJson(writer, value_.personalized_recommender)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is 21 prefix characters, plus 12 for UserSettings, plus 1 for the parenthesis.
        return (34).let { capacity ->
            StringBuilder(capacity).apply { append("GeneratedJsonAdapter(").append("UserSettings")
                .append(')') }
        }.toString()
    }

}
