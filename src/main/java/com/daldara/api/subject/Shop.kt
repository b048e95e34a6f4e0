/*
 * Holds one shop record, including its address, optional location and rating, price and phone
 * numbers, as a Product subtype that Moshi can serialize.
 */
package com.daldara.api.subject

import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@TypeLabel(label = "shop")
data class Shop(
        val id: Long,
        val name: String,
        val address: String,
        val location: Location?,
        val cover: String,
        val distance: String,
        val category: String,
        val region: String,
        val star: Double?,
        val price: String,
        val tel: List<String>?,
) : Product()
