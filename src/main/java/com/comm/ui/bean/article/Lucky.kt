package com.comm.ui.bean.article

/**
 * 福袋商品
 */
data class Lucky(
        val id: Int,
        val name: String,
        val cover: String,
        val price: Float,//特价：元
        val origin_price: Float, //原价：元
        val discount: Float, // 已优惠 单位：元
        val sold_count: Int,//已售 件
        val stock: Int,//已有 件
) : ShopProduct()
