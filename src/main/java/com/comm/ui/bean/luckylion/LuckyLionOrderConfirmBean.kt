/*
 * Data for an order confirmation: the item with its Double price, plus the shipping address and
 * previous order, each nested part staying null when absent.
 */
package com.comm.ui.bean.luckylion

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LuckyLionOrderConfirmBean :Serializable{
    var id: String? = null
    var name : String ? = null
    var cover : String ? = null
    var type = 0
    var price :Double = 0.0
    var expiration : String ? = null
    @SerializedName("sku_name")
    var skuName : String ? = null
    @SerializedName("shipping_address")
    var shippingAddress :LuckyLionShippingAddress  ? = null
    @SerializedName("last_order")
    var lastOrder : LuckyLionLastOrderBean  ? = null
}
