package com.daldara.api.shop

import com.daldara.api.Destination
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

/**
 * 门店地图盲盒展示资源。
 */

@JsonClass(generateAdapter = true)
data class ShopBlindBoxMapResource(
    val id: Int,
    val shopId: Long,
    val name: String,
    val address: String,
    val location: Location?,
    val distance: String? = null,
    val destination: Destination?,
    val has_referrer_times: Boolean = false,
    val icon: String
)
