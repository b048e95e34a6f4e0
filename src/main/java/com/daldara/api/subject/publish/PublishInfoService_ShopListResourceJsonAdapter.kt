/*
 * Converts between a JSON object and PublishInfoService.ShopListResource using Moshi. The
 * constructor gets one String, one Location and one Int adapter from the given Moshi instance.
 * fromJson matches each key against the options table, hands each value to the matching adapter,
 * and builds the resource only after the closing brace. toJson writes the same five keys back in a
 * fixed order. On read, every field is required and none may be JSON null.
 */
package com.daldara.api.subject.publish

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublishInfoService_ShopListResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.ShopListResource>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that order (0 is id through 4 is carrot_status), so reordering these names without
     * renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "address",
        "location",
        "carrot_status"
    )

    /**
     * This one String adapter is shared by id, name and address; the "id" argument only labels the
     * property for moshi.adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "carrot_status")

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("PublishInfoService.ShopListResource").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PublishInfoService.ShopListResource {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var carrot_status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws through unexpectedNull right away, unlike an absent
                // key, which is only caught after the loop; if a key appears twice, the later
                // value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "address",
                    reader
                )
                3 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location",
                    "location",
                    reader
                )
                4 -> carrot_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carrot_status",
                    "carrot_status",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in constructor order after the object is fully consumed, so
        // an object holding only id and name fails on address first.
        return PublishInfoService.ShopListResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            carrot_status = carrot_status ?: throw Util.missingProperty(
                "carrot_status",
                "carrot_status",
                reader
            )
        )
    }

    /**
     * Key order on output is fixed and does not depend on the order of the input; a null resource
     * is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, resource: PublishInfoService.ShopListResource?) {
        if (resource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, resource.id)
        writer.name("name")
        stringAdapter.toJson(writer, resource.name)
        writer.name("address")
        stringAdapter.toJson(writer, resource.address)
        writer.name("location")
        locationAdapter.toJson(writer, resource.location)
        writer.name("carrot_status")
        intAdapter.toJson(writer, resource.carrot_status)
        writer.endObject()
    }
}
