/*
 * Gson maps the JSON keys qq, tel, wechat and weibo onto these four strings, and UserBean.convert
 * copies them onto the user.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountBean implements Serializable {
    @SerializedName("qq")
    public String qqName;
    @SerializedName("tel")
    public String tel;
    @SerializedName("wechat")
    public String wechatName;
    @SerializedName("weibo")
    public String weiboName;

}
