/*
 * Converts Shop to and from a JSON object with fourteen keys. Four properties are required (id,
 * cover, name and location), and fromJson throws when any of them is absent or explicitly null.
 * The other ten accept null and stay null when their key is missing. Because no Shop property is
 * tracked as defaulted, fromJson calls the constructor directly, with no mask or reflection.
 * Adapters are requested from Moshi once, at construction, and each is shared by every property of
 * the same type.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ShopJsonAdapter(moshi: Moshi) : JsonAdapter<Shop>() {

    /**
     * Each name's index here is what selectName returns, so this order must match the numbered
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "cover",
        "name",
        "address",
        "category",
        "location",
        "region",
        "price",
        "score",
        "tels",
        "distance",
        "business_license",
        "special_industry_license",
        "credential"
    )

    /**
     * A non-null String adapter shared by id, cover and name; a null result for any of them is
     * turned into an error by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by address, category, region, price, distance, business_license and
     * special_industry_license; a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * A non-null Location adapter, because location is mandatory for Shop, unlike in the blind-box
     * resource.
     */
    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null reads as a null score instead of
     * being forced into a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a class literal
     * cannot carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tels")

    /**
     * The boxed Boolean type lets credential be null when the JSON holds null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "credential")

    /**
     * For example, {"id":"7","cover":"c","name":"n","location":{…},"extra":1} yields a Shop whose
     * ten optional properties are null, with the unknown key skipped.
     */
    override fun fromJson(reader: JsonReader): Shop {
        reader.beginObject()
        var id: String? = null
        var cover: String? = null
        var name: String? = null
        var address: String? = null
        var category: String? = null
        var location: Location? = null
        var region: String? = null
        var price: String? = null
        var score: Int? = null
        var tels: List<String>? = null
        var distance: String? = null
        var business_license: String? = null
        var special_industry_license: String? = null
        var credential: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                    "cover", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                // A JSON null location fails here with unexpectedNull, while an absent key fails
                // later with missingProperty; both errors name the property.
                5 -> location = locationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                6 -> region = nullableStringAdapter.fromJson(reader)
                7 -> price = nullableStringAdapter.fromJson(reader)
                8 -> score = nullableIntAdapter.fromJson(reader)
                9 -> tels = nullableListOfStringAdapter.fromJson(reader)
                10 -> distance = nullableStringAdapter.fromJson(reader)
                11 -> business_license = nullableStringAdapter.fromJson(reader)
                12 -> special_industry_license = nullableStringAdapter.fromJson(reader)
                13 -> credential = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run in argument order, so when several required keys are missing, the
        // error names the first missing one of id, cover, name and location.
        return Shop(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address,
            category = category,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            region = region,
            price = price,
            score = score,
            tels = tels,
            distance = distance,
            business_license = business_license,
            special_industry_license = special_industry_license,
            credential = credential
        )
    }

    /**
     * Keys are always written in this fixed order regardless of input order; null optional values
     * go through their nullable adapters, and the writer decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, value: Shop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("tels")
        nullableListOfStringAdapter.toJson(writer, value.tels)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value.distance)
        writer.name("business_license")
        nullableStringAdapter.toJson(writer, value.business_license)
        writer.name("special_industry_license")
        nullableStringAdapter.toJson(writer, value.special_industry_license)
        writer.name("credential")
        nullableBooleanAdapter.toJson(writer, value.credential)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Shop)"
}
