/*
 * Holds an id, a name and a nullable Location, read and written as JSON by Moshi.
 */
package com.daldara.api.subject

import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyShop(val id: Long,
                      val name: String,
                      val location: Location?)
