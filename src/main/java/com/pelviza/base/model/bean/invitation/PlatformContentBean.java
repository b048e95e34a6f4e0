/*
 * Serializable share text per platform; wxCircle reads the wx_timeline key, wxFriend reads
 * wx_friend, and weibo reads its own name.
 */
package com.pelviza.base.model.bean.invitation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 平台分享内容
 */

public class PlatformContentBean implements Serializable{

    @SerializedName("wx_timeline")
    public String wxCircle;
    @SerializedName("wx_friend")
    public String wxFriend;
    public String weibo;
}
