/*
 * Converts PriceStruct to and from a JSON object with a string "display" and an int "amount".
 * fromJson fills both from the members in any order, skipping others, and builds the price after
 * the object ends; toJson writes display, then amount.
 */
package com.daldara.api.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceStructJsonAdapter(moshi: Moshi) : JsonAdapter<PriceStruct>() {
    private val options = JsonReader.Options.of("display", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display")

    /**
     * amount is read as an int, so a number that is fractional or out of int range, such as 12.5,
     * fails the read rather than being rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): PriceStruct {
        reader.beginObject()
        var display: String? = null
        var amount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> display = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display", "display", reader)
                1 -> amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
            }
        }
        reader.endObject()
        // {"display":"12.50","amount":1250} gives PriceStruct("12.50", 1250); when both are
        // missing, the error names display because it is checked first.
        return PriceStruct(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceStruct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceStruct)"
}
