/*
 * Converts the nested price block of a bargain listing, the Prices type, to and from a JSON object
 * with origin, now and delta members. Each member holds a PriceStruct, and all three use the
 * PriceStruct adapter that Moshi supplies. origin and now are required, while delta may be absent
 * or null. Unknown members are skipped while reading.
 */
package com.daldara.api.shop

import com.daldara.api.value.PriceStruct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BargainListResource_PricesJsonAdapter(moshi: Moshi) : JsonAdapter<BargainListResource.Prices>() {
    /**
     * Index 0 is origin, 1 is now and 2 is delta, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "now", "delta")

    private val priceStructAdapter: JsonAdapter<PriceStruct> = moshi.adapter(PriceStruct::class.java,
            emptySet(), "origin")

    /**
     * Same PriceStruct type as the adapter above; only delta uses it, and it may return null.
     */
    private val nullablePriceStructAdapter: JsonAdapter<PriceStruct?> = moshi.adapter(PriceStruct::class.java,
            emptySet(), "delta")

    /**
     * The capacity 48 is 21 characters for the prefix, 26 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BargainListResource.Prices").append(')')
    }

    /**
     * For example, {"origin":{…},"now":{…}} yields Prices with delta null, while {"origin":{…}}
     * throws missingProperty for now once the object has been read.
     */
    override fun fromJson(reader: JsonReader): BargainListResource.Prices {
        var origin: PriceStruct? = null
        var now: PriceStruct? = null
        var delta: PriceStruct? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, which is distinct from the
                // member being absent.
                0 -> origin = priceStructAdapter.fromJson(reader) ?: throw unexpectedNull("origin", "origin", reader)
                1 -> now = priceStructAdapter.fromJson(reader) ?: throw unexpectedNull("now", "now", reader)
                2 -> delta = nullablePriceStructAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown member's whole value so the loop can continue with the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BargainListResource.Prices(
                origin = origin ?: throw missingProperty("origin", "origin", reader),
                now = now ?: throw missingProperty("now", "now", reader),
                delta = delta
        )
    }

    /**
     * Writes all three members in fixed order, with delta written even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: BargainListResource.Prices?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("origin")
        priceStructAdapter.toJson(writer, value_.origin)

        writer.name("now")
        priceStructAdapter.toJson(writer, value_.now)

        writer.name("delta")
        nullablePriceStructAdapter.toJson(writer, value_.delta)

        writer.endObject()
    }
}
