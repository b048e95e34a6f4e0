/*
 * Reads and writes OrderKeyResource as JSON, where all three keys must be present and non-null.
 * fromJson tracks each field in a nullable local so it can tell an unseen key from a seen one. It
 * skips unknown keys and checks presence only after endObject. toJson writes number, custom_code
 * and status in that order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderKeyResourceJsonAdapter(moshi: Moshi) : JsonAdapter<OrderKeyResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "custom_code", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "number")

    /**
     * Int::class.javaPrimitiveType is the primitive int class, so the !! cannot fail for Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "status")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("OrderKeyResource").append(')').toString()

    override fun fromJson(reader: JsonReader): OrderKeyResource {
        var number: String? = null
        var custom_code: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null value fails at once with unexpectedNull: for example
                // {"number":null} stops here before later keys are read.
                0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> custom_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom_code",
                    "custom_code", reader)
                2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // A key never seen fails with missingProperty, and the arguments are checked in order, so
        // {"custom_code":"C"} reports number first.
        return OrderKeyResource(
                number = number ?: throw Util.missingProperty("number", "number", reader),
                custom_code = custom_code ?: throw Util.missingProperty("custom_code", "custom_code", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderKeyResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("custom_code")
        stringAdapter.toJson(writer, value_.custom_code)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
