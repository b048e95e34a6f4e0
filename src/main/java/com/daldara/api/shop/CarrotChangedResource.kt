/*
 * Single required total field, held as a String rather than a number.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrotChangedResource(
    val total: String
)
