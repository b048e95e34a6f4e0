/*
 * Holds a shop's map entry, with Moshi generating its JSON adapter and distance defaulting to
 * null.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrotMapResource(
    val id: Int,
    val shopId: Long,
    val name: String,
    val address: String,
    val location: Location?,
    val distance: String? = null
)
