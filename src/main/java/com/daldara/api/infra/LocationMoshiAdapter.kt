package com.daldara.api.infra

import com.daldara.api.value.Location
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

/**
 * The server sends a location as the array [lon, lat]; this reads and writes that form.
 */
object LocationMoshiAdapter {
    @FromJson
    fun fromJson(lonLat: DoubleArray): Location {
        if (lonLat.size != 2) throw JsonDataException("location needs [lon, lat], got ${lonLat.size} numbers")
        return Location(lonLat[0], lonLat[1])
    }

    @ToJson
    fun toJson(location: Location): DoubleArray = location.toLonLatArray()
}
