/*
 * Maps OrderPrepareContact to and from JSON with the streaming reader and writer, using one
 * nullable String adapter for both fields. Unknown keys are skipped, and a missing key or a JSON
 * null leaves the field null, so {} decodes to both fields null. toJson writes nickname, then tel.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderPrepareContactJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPrepareContact>() {
    /**
     * Index 0 is nickname and index 1 is tel, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "tel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "nickname")

    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(").append("OrderPrepareContact").append(')').toString()

    override fun fromJson(reader: JsonReader): OrderPrepareContact {
        var nickname: String? = null
        var tel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip an unmatched key and its value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> nickname = nullableStringAdapter.fromJson(reader)
                1 -> tel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderPrepareContact(
                nickname = nickname,
                tel = tel
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderPrepareContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value_.tel)
        writer.endObject()
    }
}
