/*
 * Converts DailyBoxResource to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table and decodes its value with a delegate adapter built once from the
 * Moshi instance. Each value is held in a nullable local until the object closes; then the
 * resource is built, throwing if any required field is absent. toJson writes the same ten keys in
 * the same order. Only distance may be null or absent; every other field rejects a JSON null as
 * soon as it is read.
 */
package com.daldara.api.shop

import com.daldara.api.Destination
import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyBoxResourceJsonAdapter(moshi: Moshi) : JsonAdapter<DailyBoxResource>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name without renumbering the
     * branches sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shopId", "name",
        "address", "location", "distance", "destination", "has_referrer_times", "icon", "cover")

    /**
     * One String delegate serves all six required string fields, not just id.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "id")

    private val locationAdapter: com.squareup.moshi.JsonAdapter<Location> = moshi.adapter(Location::class.java,
        kotlin.collections.emptySet(), "location")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "distance")

    private val destinationAdapter: com.squareup.moshi.JsonAdapter<Destination> = moshi.adapter(Destination::class.java,
        kotlin.collections.emptySet(), "destination")

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        kotlin.collections.emptySet(), "has_referrer_times")

    /**
     * 38 is the exact length of the text built here: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DailyBoxResource").append(')') }

    /**
     * Expects the reader to be at the start of an object. A key that appears twice keeps its last
     * value, since each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): DailyBoxResource {
        var id: String? = null
        var shopId: String? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var distance: String? = null
        var destination: Destination? = null
        var has_referrer_times: Boolean? = null
        var icon: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shopId = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("shopId", "shopId", reader)
                2 -> name = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> address = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> location = locationAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("location", "location", reader)
                // Unlike the other fields, a JSON null here is stored as is, and an absent key
                // leaves it null too.
                5 -> distance = nullableStringAdapter.fromJson(reader)
                6 -> destination = destinationAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("destination", "destination", reader)
                7 -> has_referrer_times = booleanAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("has_referrer_times", "has_referrer_times",
                        reader)
                8 -> icon = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                9 -> cover = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped separately after the name so the reader stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so for {"id":"a"} the id check passes and
        // the first missing-property error names shopId.
        return DailyBoxResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            distance = distance, destination = destination ?: throw
            Util.missingProperty("destination", "destination", reader), has_referrer_times =
                has_referrer_times ?: throw Util.missingProperty("has_referrer_times",
                "has_referrer_times", reader), icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    /**
     * Writes keys in the same order as the options table; a null distance is handed to its
     * nullable delegate rather than left out by this method.
     */
    override fun toJson(writer: JsonWriter, value_: DailyBoxResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("shopId")
        stringAdapter.toJson(writer, value_.shopId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("destination")
        destinationAdapter.toJson(writer, value_.destination)
        writer.name("has_referrer_times")
        booleanAdapter.toJson(writer, value_.has_referrer_times)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
