package com.daldara.api.subject

import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import com.squareup.moshi.JsonClass

/**
 * 抽奖商品，类型标签为 "lucky"
 */
@TypeLabel(label = "lucky")
@JsonClass(generateAdapter = true)
data class Lucky(
        val id: Int,
        val name: String,
        val cover: String,
        val price: Float,
        val origin_price: Float,
        val discount: Float,
        val sold_count: Int,

        val stock: Int)
    : Product()
