package com.daldara.api.shop

import com.squareup.moshi.JsonClass

/**
 * A Moshi-generated data holder for bind_tel, bind_zone and is_bind, all three non-null.
 */
@JsonClass(generateAdapter = true)
data class UserTelBindResource(
    val bind_tel : String,
    val bind_zone : Int,
    val is_bind : Boolean
)
