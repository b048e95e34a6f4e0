/*
 * As a data class, equals, hashCode, toString and copy cover all five properties; every parameter
 * defaults to null, so a no-argument call works.
 */
package com.comm.ui.bean.luckylion

import com.comm.ui.bean.ShareBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LuckyLionShareBean(
    @SerializedName("product_name")
    var productName:String ? = null,
    @SerializedName("share_image")
    var shareImage:String ? = null,
    var promotion:String ? = null,
    @SerializedName("product_images")
    var productImages:List<String> ? = null,
    var share:ShareBean ? = null
):Serializable
