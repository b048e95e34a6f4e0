package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * Opens the order confirmation of the product whose id is data.
 */
@JsonClass(generateAdapter = true)
data class PrepareOrder(
    val data: Long
) : Destination()
