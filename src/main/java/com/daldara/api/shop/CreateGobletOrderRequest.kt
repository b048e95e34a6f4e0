/*
 * Order request body whose snake_case property names become the JSON keys in the generated Moshi
 * adapter; only user_name may be null.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateGobletOrderRequest(
    val audit_id: Long,

    val user_name: String?,
    /**
     * 城市
     */
    val city_id: Long,

    /**
     * 手机号
     */
    val user_tel: String,

    /**
     * 付款类型
     */
    val pay_type: Int,
)
