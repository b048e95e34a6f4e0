/*
 * Holds one shop record decoded from JSON by a Moshi-generated adapter, where only id, cover, name
 * and location must be present and non-null.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

/**
 * With no renaming annotations, property names such as business_license are the exact JSON keys,
 * so renaming a property changes which key the adapter reads.
 */
@JsonClass(generateAdapter = true)
data class Shop(
    val id: String,
    val cover: String,
    val name: String,
    val address: String?,
    val category: String?,
    val location: Location,
    val region: String?,
    val price: String?,
    val score: Int?,
    val tels: List<String>?,
    val distance: String?,
    val business_license: String?,
    val special_industry_license: String?,
    val credential: Boolean?,
)
