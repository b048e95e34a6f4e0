/*
 * Pairs a result and message with an optional float discount for Moshi to serialize.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCodeResource(
    val result: String,
    val message: String,
    val discount: Float?
)
