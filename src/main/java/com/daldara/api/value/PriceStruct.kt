package com.daldara.api.value

import com.squareup.moshi.JsonClass

/**
 * A price as the bargain list sends it: display is the text shown, amount is in cents.
 */
@JsonClass(generateAdapter = true)
data class PriceStruct(
        val display: String,
        val amount: Int
)
