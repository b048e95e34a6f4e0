/*
 * One city record; property names match the JSON keys, so no renaming is needed.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityResource(
    val id: Int,
    val city_name_en: String,
    val city_name_cn: String,
    val city_country_code: String,
    val city_name: String,
    val status: Int,
)
