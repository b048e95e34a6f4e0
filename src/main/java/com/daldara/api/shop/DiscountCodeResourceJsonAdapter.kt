/*
 * Reads and writes DiscountCodeResource as a JSON object through Moshi, matching the three keys by
 * index, requiring result and message and letting discount be null or absent.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountCodeResourceJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCodeResource>() {
    /**
     * Indexes 0 to 2 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "message", "discount")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "result")

    private val nullableFloatAdapter: com.squareup.moshi.JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(),
        "discount")

    /**
     * 42 is the built length: 21 for the prefix, 20 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DiscountCodeResource").append(')') }

    override fun fromJson(reader: JsonReader): DiscountCodeResource {
        var result: String? = null
        var message: String? = null
        var discount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> message = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("message", "message", reader)
                // A JSON null or a missing key both leave discount null, which the constructor
                // accepts.
                2 -> discount = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only result and message are checked; for {"message":"x"} the call throws a
        // missing-property error naming result.
        return DiscountCodeResource(
            result = result ?: throw Util.missingProperty("result", "result", reader), message =
                message ?: throw Util.missingProperty("message", "message", reader), discount =
                discount
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountCodeResource?) {
        // Emits all three keys in table order, passing a null discount to its nullable delegate.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("discount")
        nullableFloatAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
