/*
 * Describes one video read by Gson: url, alias, cover URL under the key cover, duration as a long,
 * priority, width and height.
 */
package com.comm.ui.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoBean implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName("alias")
    public String alias;

    @SerializedName("cover")
    public String coverUrl;
    /**
     * 视频时长
     */
    @SerializedName("duration")
    public long duration;
    @SerializedName("priority")
    public int priority;

    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
}
