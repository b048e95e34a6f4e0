/*
 * Holds a longitude and latitude pair, and converts it to an array, a list and a comma-separated
 * string.
 */
package com.daldara.api.value

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Location(
        val lon: Double,
        val lat: Double
) : Serializable {

    fun toLonLatArray(): DoubleArray = doubleArrayOf(lon,lat)
    fun toLonLatList(): ArrayList<Double> = arrayListOf(lon, lat)

    companion object {
        private val PeopleSquare = Location(121.4762,31.2297)
        val peopleSquare: Location get() = PeopleSquare

        // The output is "lon,lat", so Location(1.5, 2.0) becomes "1.5,2.0", and deserialize turns
        // that back into the same pair.
        fun serialize(source: Location): String {
            return "${source.lon},${source.lat}"
        }

        fun deserialize(strValue: String): Location? {

            // Exactly two comma-separated parts are required, so "1,2,3" or "1" yields null; so
            // does a part that is not a number, as in "a,2".
            val splits = strValue.split(",")
            if (splits.size != 2) {
                return null
            }

            val lon = (splits.getOrNull(0)?.toDoubleOrNull() ?: return null)
            val lat = (splits.getOrNull(1)?.toDoubleOrNull() ?: return null)

            return Location(lon, lat)
        }
    }
}
