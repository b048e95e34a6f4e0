/*
 * Maps LegacyPrice to and from a JSON object with the keys display, amount and headless_display.
 * fromJson reads the keys in any order into nullable locals and skips unknown ones. It requires
 * all three to be present and non-null before it builds the value. toJson always writes all three,
 * in the order display, amount, headless_display.
 */
package com.daldara.api.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPriceJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPrice>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below; -1
     * means no match.
     */
    private val options = JsonReader.Options.of("display", "amount", "headless_display")

    /**
     * Shared by display and headless_display.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "display")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "amount")



    override fun fromJson(reader: JsonReader): LegacyPrice {
        reader.beginObject()
        var display: String? = null
        var amount: Int? = null
        var headlessDisplay: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned, so {"x":1,"amount":5}
                    // still reads amount as 5.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    display = stringAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display", "display", reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    // A JSON null for amount throws here instead of leaving the local null.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    headlessDisplay = stringAdapter.fromJson(reader)
                    if (headlessDisplay == null) {
                        throw Util.unexpectedNull("headless_display", "headless_display", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each required field throws missingProperty when its key never appeared; with duplicate
        // keys the last value read is used.
        return LegacyPrice(
            display = display ?: throw Util.missingProperty("display", "display", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            headless_display = headlessDisplay ?: throw Util.missingProperty("headless_display",
                    "headless_display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegacyPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("headless_display")
        stringAdapter.toJson(writer, value_.headless_display)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the result: a 21-character prefix, the 11-character type name
        // and the closing parenthesis.
        return (33).let { capacity ->
            StringBuilder(capacity).apply { append("GeneratedJsonAdapter(").append("LegacyPrice")
                .append(')') }
        }.toString()
    }

}
