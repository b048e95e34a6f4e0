/*
 * Holds one prize item's details for Gson decoding: @SerializedName maps snake_case JSON keys onto
 * camelCase properties, and unannotated properties use their own names. Numeric and boolean fields
 * default to 0, 0.0 or false when a key is missing, while strings, the image list and the nested
 * last order stay null.
 */
package com.comm.ui.bean.luckylion

import com.comm.ui.bean.ImageBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 抽奖商品详情
 */
class LuckyLionGoodsBean:Serializable {

    var name: String? = null
    var id: String? = null
    var cover: String? = null
    var type = 0
    var price  = 0.0
    var stock  = 0

    var instruction :String ? = null
    var status :String ? = null
    var content :String ? = null
    //商品image list
    var images:List<ImageBean> ? = null

    /**
     * Kept as a String, unlike the Double price, so comparing it with price needs parsing first.
     */
    @SerializedName("origin_price")
    var originPrice :String  ? = null
    @SerializedName("sold_count")
    var soldCount  = 0
    @SerializedName("available_at")
    var availableAt :String  ? = null
    @SerializedName("expire_at")
    var expireAt: String ? = null
    /** 分佣金额 */
    @SerializedName("parent_commission")
    var parentCommission :String  ? = null

    /** 是否为幸运用户 */
    @SerializedName("is_lucky_user")
    var isLuckyUser = false


    @SerializedName("start_at")
    var startAt :String  ? = null
    @SerializedName("end_at")
    var endAt :String  ? = null

    @SerializedName("starts_in")
    var startsIn : String ?= null

    /**倒计时多久*/
    @SerializedName("ends_in")
    var endsIn :String  ? = null

    /**商品分享*/
    @SerializedName("share_image")
    var shareImage :String  ? = null

    @SerializedName("share_icon_url")
    var shareIconUrl :String  ? = null


    /**上次客户的收货地址信息*/
    @SerializedName("last_order")
    var lastOrder : LuckyLionLastOrderBean ? = null

}
