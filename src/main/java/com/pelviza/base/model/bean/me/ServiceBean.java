/*
 * Serializable customer service info: an online flag kept as an int, display text, and a list of
 * phone numbers.
 */
package com.pelviza.base.model.bean.me;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {

    @SerializedName("is_online")
    public int isOnline;
    @SerializedName("display_text")
    public String displayText;
    public List<String> tel;
}
