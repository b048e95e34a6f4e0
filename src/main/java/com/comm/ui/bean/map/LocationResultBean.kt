package com.comm.ui.bean.map

/**
 * The geocoder's answer: status 0 means found, and result.location holds the place's latitude and
 * longitude.
 */
class LocationResultBean(
    val status: Int = 0,
    val result: Result = Result()
) {
    class Result(val location: Location = Location())

    class Location(val lat: Double = 0.0, val lng: Double = 0.0)
}
