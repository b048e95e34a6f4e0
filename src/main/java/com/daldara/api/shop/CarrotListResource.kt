/*
 * Moshi-mapped record of nine properties; location and distance accept null, and only distance
 * defaults, to null, when JSON omits it.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrotListResource(
    val id: Int,
    val shopId: Long,
    val name: String,
    val address: String,
    val location: Location?,
    val status: Int,
    val cover: String,
    val subject_alias: String,
    val distance: String? = null
)
