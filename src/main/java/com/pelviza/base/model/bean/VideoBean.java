/*
 * One video with url, cover, size, duration and priority; every key is named explicitly, and only
 * cover maps to a differently named field, coverUrl.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoBean implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("alias")
    public String alias;
    @SerializedName("cover")
    public String coverUrl;//封面地址
    @SerializedName("duration")
    public long duration;// 时长
    @SerializedName("height")
    public int height;
    @SerializedName("width")
    public int width;
    @SerializedName("priority")
    public int priority;
}
