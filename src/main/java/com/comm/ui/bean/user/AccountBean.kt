package com.comm.ui.bean.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//账户
class AccountBean : Serializable {
    //微信
    @SerializedName("wechat")
    var wechatName: String? = null

    //微博
    @SerializedName("weibo")
    var weiboName: String? = null

    //电话
    var tel: String? = null

    //QQ
    @SerializedName("qq")
    var qqName: String? = null

}
