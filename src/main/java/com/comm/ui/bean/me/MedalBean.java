package com.comm.ui.bean.me;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medal with its level, type, texts, image URLs and colours. It also holds the amount needed
 * as an int and the amount achieved as a string. Gson remaps line_url, medal_url, need_amount,
 * achieve_amount, achieve_time and background_color.
 */
public class MedalBean implements Serializable {
    public int level;
    public String type;
    public String content;
    public String tips;
    @SerializedName("line_url")
    public String lineUrl;
    @SerializedName("medal_url")
    public String medalUrl;
    @SerializedName("need_amount")
    public int needAmount;
    /**
     * Kept as a string, unlike needAmount, so comparing the two needs a parse first.
     */
    @SerializedName("achieve_amount")
    public String achieveAmount;
    @SerializedName("achieve_time")
    public String achieveTime;
    public boolean achieved;
    public String color;
    public String name;
    @SerializedName("background_color")
    public String bgColor;
}
