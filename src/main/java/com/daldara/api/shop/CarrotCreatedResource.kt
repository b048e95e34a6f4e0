/*
 * Immutable Moshi-mapped record of seven properties; only distance has a default, null, used when
 * JSON omits it.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrotCreatedResource(
	val id: Int,
	val shopId: Long,
	val name: String,
	val address: String,
	val location: Location?,
	val distance: String? = null,
	val total: String
)
