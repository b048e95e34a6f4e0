/*
 * Reads and writes DiscountResult JSON in the form Moshi codegen uses. fromJson walks the object
 * once, matches each key to an index in options, and stores the value in a nullable local. It then
 * builds the data class and throws if any of the three fields is missing or null. toJson writes
 * the fields in a fixed order. The string and float adapters come from the Moshi instance passed
 * in, so adapters registered there for those types take part.
 */
package com.module.index.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountResultJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountResult>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "discount", "discount_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "discount")

    override fun fromJson(reader: JsonReader): DiscountResult {
        var id: String? = null
        var discount: Float? = null
        var discountCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming both the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> discount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
                2 -> discountCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount_code", "discount_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for any key not in options. The reader must skip both
                    // the name and the value to stay aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, its last value wins. For {"id":"a","discount":0.5}, discount_code is
        // never set, so missingProperty throws here.
        return DiscountResult(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                discount_code = discountCode ?: throw Util.missingProperty("discount_code", "discount_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscountResult?) {
        if (value == null) {
            // This adapter does not accept null; callers who need nullable output must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("discount")
        floatAdapter.toJson(writer, value.discount)
        writer.name("discount_code")
        stringAdapter.toJson(writer, value.discount_code)
        writer.endObject()
    }

    /**
     * 36 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DiscountResult").append(')')
    }
}
