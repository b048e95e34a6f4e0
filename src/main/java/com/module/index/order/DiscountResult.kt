/*
 * Discount response model; Moshi builds its JSON adapter from these fields.
 */
package com.module.index.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountResult(
        val id: String,
        val discount: Float,
        val discount_code: String
)
