/*
 * Request fields for creating an order; discount is @Transient, so the JSON adapter neither reads
 * nor writes it.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderRequest(
    val total_price: Int,
    val tel: String,
    val zone: Int,
    val amount: Int,
    val product_id: String,
    val pay_type: Int,
    val nickname: String,
    val reserved_at: String?,
    @Transient val discount: Discount? = null
)
