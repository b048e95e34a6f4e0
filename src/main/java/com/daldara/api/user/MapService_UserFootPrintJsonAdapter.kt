/*
 * Converts MapService.UserFootPrint to and from a JSON object with a required location and a
 * required cover string. The location value goes to whatever adapter Moshi supplies for Location,
 * so its nested shape is defined there, not here. Both fields must be present and non-null, or
 * reading fails.
 */
package com.daldara.api.user

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MapService_UserFootPrintJsonAdapter(moshi: Moshi) :
    JsonAdapter<MapService.UserFootPrint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "cover")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java, emptySet(),
            "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "cover")

    override fun toString(): String {
        // 46 is 21 characters of prefix, 24 of the type name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("MapService.UserFootPrint").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MapService.UserFootPrint {
        var location: Location? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives 0 for location and 1 for cover, following the options order; an
                // explicit null throws at once, and a duplicate key overwrites the earlier value.
                0 -> location = locationAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("location", "location", reader)
                1 -> cover = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MapService.UserFootPrint(
            location = location ?: throw Util.missingProperty("location", "location", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MapService.UserFootPrint?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}
