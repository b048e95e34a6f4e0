/*
 * Pairs an optional nickname and tel string; either may be null.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPrepareContact(
        val nickname: String?,
        val tel: String?
)
