package com.comm.ui.data.router

import studio.privazo.ruater.api.route.RouteHandler
import java.io.Serializable

/**
 * Route to the nearby place picker: takes the current place name and "longitude,latitude",
 * hands back the picked place.
 */
object NearbySelectPoiRoute : RouteHandler<NearbySelectPoiRoute.In, NearbySelectPoiRoute.Out>() {

    data class In(val poi: String, val location: String) : Serializable

    data class Out(val title: String, val latitude: Double, val longitude: Double) : Serializable
}
