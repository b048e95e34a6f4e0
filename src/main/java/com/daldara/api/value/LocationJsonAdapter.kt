/*
 * Converts Location to and from a JSON object with two numbers, "lon" and "lat", both read and
 * written by one shared double adapter. fromJson accepts the members in any order and skips
 * unknown ones, while toJson always writes lon first.
 */
package com.daldara.api.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * The order here fixes the indexes in fromJson: {"lat":31.2,"lon":121.4,"alt":5} selects 1, 0
   * and then -1, giving lon 121.4 and lat 31.2 with alt skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lon", "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lon")

  /**
   * The 30 reserved characters exactly fit "GeneratedJsonAdapter(Location)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  override fun fromJson(reader: JsonReader): Location {
    var lon: Double? = null
    var lat: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // lon is checked first, so an object missing both members reports lon.
    return Location(
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
