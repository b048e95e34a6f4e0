/*
 * Holds one bargain order as parsed from JSON. @JsonClass(generateAdapter = true) makes Moshi
 * generate its adapter. The eight fields declared non-null, number through shop, must be present
 * and non-null when read.
 */
package com.daldara.api.shop

import com.daldara.api.subject.Bargain
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainOrderResource(
        val number: String,
        val product_id: String,
        val cover: String,
        val price: Bargain.Prices,
        val title: String,
        val name: String,
        val status: Int,
        val shop: Shop,
        val tel: String?,
        val keys: List<OrderKeyResource>?,
        val content: String?,
        val instruction: String?,
        val end_time: String?,
        val limit_date: String?,
        val create_at: String?,
        val use_time: String?,
        val is_reserve: Boolean?,
        val point_used: Int?,
        val coin: Int?,
        val message: MessageResource?
)
