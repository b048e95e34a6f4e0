/*
 * Holds required number and custom_code strings plus an integer status, none nullable.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderKeyResource(
        val number: String,
        val custom_code: String,
        val status: Int
)
