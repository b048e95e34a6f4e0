package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * Opens the product detail page of the product whose id is data.
 */
@JsonClass(generateAdapter = true)
data class ProductDetail(
    val data: Long,
    val title: String
) : Destination()
