/*
 * Gson-mapped broadcast entry that pairs a message text with the user_avt string from the same
 * JSON object.
 */
package com.pelviza.core.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountBroadcastBean implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("user_avt")
    public String userAvt;
}
