/*
 * Groups an id, cover, title, content, instruction, shop and price group for a generated Moshi
 * adapter to parse.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GobletOrderPrepareResource(
    val id: String,
    val cover: String,
    val title: String,
    val shop: OrderPrepareShop,
    val price: OrderPreparePriceGroup,
    val content: String,
    val instruction: String
)
