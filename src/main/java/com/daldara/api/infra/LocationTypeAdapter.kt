/*
 * Converts a Location to and from a two-number JSON array with longitude first; JSON null reads as
 * null and a null Location writes null.
 */
package com.daldara.api.infra

import com.daldara.api.value.Location
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson's form of LocationMoshiAdapter: a location is the array [lon, lat]; null stays null.
 */
class LocationTypeAdapter : TypeAdapter<Location>() {
    override fun write(out: JsonWriter, value: Location?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        // Longitude goes first, matching the order in which read takes the two numbers back.
        out.value(value.lon)
        out.value(value.lat)
        out.endArray()
    }

    override fun read(reader: JsonReader): Location? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // All numbers are collected before the count is checked, so [1,2,3] is read to its end and
        // then rejected with size 3.
        val lonLat = ArrayList<Double>(2)
        reader.beginArray()
        while (reader.hasNext()) {
            lonLat.add(reader.nextDouble())
        }
        reader.endArray()
        if (lonLat.size != 2) throw JsonParseException("location needs [lon, lat], got ${lonLat.size} numbers")
        return Location(lonLat[0], lonLat[1])
    }
}
