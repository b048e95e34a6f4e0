/*
 * Pairs a description with the DiscountBean list from key "instance" and the "service_fee_rate"
 * number as a double.
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscountConfigBean implements Serializable {
    public String description;
    public List<DiscountBean>instance;
    @SerializedName("service_fee_rate")
    public double serviceFeeRate;
}
