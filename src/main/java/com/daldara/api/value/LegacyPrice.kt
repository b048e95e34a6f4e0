/*
 * Holds a price as display text, an integer amount and headless display text, for Moshi.
 */
package com.daldara.api.value

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyPrice(
        val display: String,
        val amount: Int,
        val headless_display: String
)
