/*
 * Holds one daily box entry decoded by Moshi, with a mix of camelCase and snake_case property
 * names; distance is its only nullable property.
 */
package com.daldara.api.shop

import com.daldara.api.Destination
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyBoxResource(
    val id: String,
    val shopId: String,
    val name: String,
    val address: String,
    val location: Location,
    val distance: String?,
    val destination: Destination,
    val has_referrer_times: Boolean,
    val icon: String,
    val cover: String
)
