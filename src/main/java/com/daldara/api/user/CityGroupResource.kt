/*
 * Holds one named city group and the cities it contains.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityGroupResource(
    val group: String,
    val content: List<CityResource>,
)
