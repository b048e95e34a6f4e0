/*
 * Gson-mapped verification result that pairs a verify flag with a nested DiscountInfoBean carrying
 * a msg.
 */
package com.pelviza.core.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyGoldBean implements Serializable {

    @SerializedName("verify")
    public boolean verify;

    @SerializedName("info")
    public DiscountInfoBean info;
}
