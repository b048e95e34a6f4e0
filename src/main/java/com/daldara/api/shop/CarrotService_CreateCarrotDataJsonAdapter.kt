/*
 * Reads and writes the request body for createCarrot, a single shop_id string. fromJson skips
 * unknown keys and throws if shop_id is null or missing. toJson rejects a null value and writes
 * only that key.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarrotService_CreateCarrotDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarrotService.CreateCarrotData>() {
    /**
     * selectName returns 0 for shop_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shop_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shop_id")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CarrotService.CreateCarrotData").append(')')
    }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): CarrotService.CreateCarrotData {
        var shopId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The local is named shopId, but errors report the JSON key and the property
                    // as shop_id.
                    shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop_id",
                        "shop_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // shop_id has no default, so the constructor is called directly with no mask or
        // reflection.
        return CarrotService.CreateCarrotData(shopId ?: throw Util.missingProperty("shop_id",
            "shop_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: CarrotService.CreateCarrotData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shop_id")
        stringAdapter.toJson(writer, value.shop_id)
        writer.endObject()
    }
}
