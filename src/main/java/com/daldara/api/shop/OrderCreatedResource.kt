/*
 * Carries eight nullable string fields for JSON mapping; the property `package` is backticked
 * because package is a Kotlin keyword.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCreatedResource(
        val alipay_pay_param: String?,
        val appid: String?,
        val partnerid: String?,
        val prepayid: String?,
        val noncestr: String?,
        val timestamp: String?,
        val `package`: String?,
        val sign: String?
)
