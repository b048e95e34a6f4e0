/*
 * Holds a shop's id and name, both required non-null strings.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPrepareShop(
    val id: String,
    val name: String
)
