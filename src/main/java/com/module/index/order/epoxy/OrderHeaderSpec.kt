package com.module.index.order.epoxy

/**
 * 顶部订单数据规格
 * @param url 项目图片url
 * @param name 项目名称
 * @param desc 项目描述
 * @param originPrice 项目原始价格
 * @param currentPrice 项目现价
 * @param couponText 优惠券文本
 * @param discountMethod 优惠玩法
 */
data class OrderHeaderSpec(
    val url : String,
    val name : String,
    val desc : String,
    val originPrice : String?,
    val currentPrice : String,
    val coinNumber : String?,
    val coinEqualPrice : String?,
    val couponText : String?,
    val discountMethod : DiscountMethod? = null
)
