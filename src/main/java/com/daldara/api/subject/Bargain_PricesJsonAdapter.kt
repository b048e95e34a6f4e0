/*
 * Reads and writes Bargain.Prices objects with the keys origin, now and delta; origin and now are
 * required LegacyPrice values, and delta may be null or absent. fromJson rejects a null origin or
 * now as soon as it reads it, and checks for missing required keys only after the object closes.
 * Two LegacyPrice adapters are looked up for the same class: one for the required keys, and one
 * for delta whose null results are accepted.
 */
package com.daldara.api.subject

import com.daldara.api.value.LegacyPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Bargain_PricesJsonAdapter(moshi: Moshi) : JsonAdapter<Bargain.Prices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "now", "delta")
    private val legacyPriceAdapter = moshi.adapter<LegacyPrice>(LegacyPrice::class.java, emptySet(), "origin")
    /**
     * Used only for delta, whose result is stored without a null check.
     */
    private val nullableLegacyPriceAdapter = moshi.adapter<LegacyPrice?>(LegacyPrice::class.java, emptySet(), "delta")

    /**
     * 36 is the exact result length: a 21-character prefix, 14 for Bargain.Prices and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("Bargain.Prices")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Bargain.Prices {
        var origin: LegacyPrice? = null
        var now: LegacyPrice? = null
        var delta: LegacyPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    origin = legacyPriceAdapter.fromJson(reader)
                    if (origin == null) {
                        throw unexpectedNull("origin", "origin", reader)
                    }
                }
                1 -> {
                    now = legacyPriceAdapter.fromJson(reader)
                    if (now == null) {
                        throw unexpectedNull("now", "now", reader)
                    }
                }
                // No null check here: both an explicit null and an absent delta leave it null, and
                // it is passed to Bargain.Prices as is.
                2 -> delta = nullableLegacyPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only origin and now are checked, because delta is optional.
        if (origin == null) {
            throw missingProperty("origin", "origin", reader)
        }
        if (now == null) {
            throw missingProperty("now", "now", reader)
        }
        return Bargain.Prices(origin, now, delta)
    }

    override fun toJson(writer: JsonWriter, value_: Bargain.Prices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        legacyPriceAdapter.toJson(writer, value_.origin)
        writer.name("now")
        legacyPriceAdapter.toJson(writer, value_.now)
        writer.name("delta")
        // The delta name is written for every value, including when delta is null.
        nullableLegacyPriceAdapter.toJson(writer, value_.delta)
        writer.endObject()
    }
}
