/*
 * Models one bargain listing as data read by Gson, where SerializedName ties snake_case JSON keys
 * such as shop_id and bargain_status to the Kotlin properties.
 */
package com.comm.core.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import price.PriceGroup

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep null, 0 or false; isMultiple is an Int, not a Boolean.
 */
data class BargainItem(
    val id: String? = null,
    @SerializedName("shop_id")
    var shopId: String? = null,
    val cover: String? = null,
    @SerializedName("label_img")
    var labelImageUrl: String? = null,
    var title: String? = null,
    var name: String?= null,
    var region: String? = null,
    var distance: String?= null,
    var extra: ExtraBean? = null,
    @SerializedName("view_count")
    var viewCount: Int = 0,
    @SerializedName("bargain_count")
    var bargainCount: Int = 0,
    @SerializedName("bargain_status_label")
    var bargainStatusLabel: String? = null,
    @SerializedName("is_bookmarked")
    var isBookmark: Boolean = false,
    @SerializedName("price")
    var price: PriceGroup? = null,
    @SerializedName("bargain_status")
    var bargainStatus: String? = null,
    @SerializedName("is_multiple")
    var isMultiple: Int = 0,
    @SerializedName("share_image")
    var shareImage: String? = null
): Serializable{

}
