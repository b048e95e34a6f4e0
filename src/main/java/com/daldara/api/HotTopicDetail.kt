package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * 热门话题详情页面
 */
@JsonClass(generateAdapter = true)
data class HotTopicDetail(
        val data: Int
) : Destination()
