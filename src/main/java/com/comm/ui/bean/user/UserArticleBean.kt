/*
 * Article entry that Gson fills from snake_case JSON keys, with the cover parsed as a nested
 * object.
 */
package com.comm.ui.bean.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//用户文章列表数据
class UserArticleBean : Serializable {
    @SerializedName(value = "subject_alias")
    var subjectAlias: String? = null

    @SerializedName(value = "shop_id")
    var shopId: String? = null

    @SerializedName(value = "shop_name")
    var shopName: String? = null

    @SerializedName(value = "shop_address")
    var shopAddress: String? = null

    /**
     * Nested cover object; Gson reads its keys by the cover class's property names.
     */
    @SerializedName(value = "subject_cover")
    var subjectCover: UserArticleCoverBean? = null

}
