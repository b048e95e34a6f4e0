/*
 * Holds a search detail whose payload pairs a Type (All, Shop or User) with its text.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * 搜索详情
 */
@JsonClass(generateAdapter = true)
data class SearchDetail(
        val data: Payload,
) : Destination() {
    @JsonClass(generateAdapter = true)
    data class Payload(
            val type: Type,
            val text: String,
    ) {
        enum class Type { All, Shop, User }
    }
}
