/*
 * A bargain item that is a ShopProduct, with Gson mapping snake_case keys such as bargain_status
 * and view_count onto its fields. Only id and title are non-null, and only bargainStatus can be
 * changed.
 */
package com.comm.ui.bean.article

import com.google.gson.annotations.SerializedName

data class Bargain(
    val id: Long,
    val title: String,
    @SerializedName("bargain_status")
    var bargainStatus: Int?,
    @SerializedName("bargain_status_label")
    val bargainStatusLabel: String?,
    val price: BargainPrice?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("bargain_count")
    val bargainCount: Int?,
    val cover: String?,
    val rank: Int?
) : ShopProduct()
