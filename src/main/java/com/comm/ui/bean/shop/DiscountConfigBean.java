/*
 * Groups a shop's discount settings from JSON: a description, the lowest discount and service fee
 * rate as doubles, and the DiscountBean slots in instance.
 */
package com.comm.ui.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscountConfigBean implements Serializable {

    public String description;
    @SerializedName("lowest_discount")
    public double lowestDiscount; //商家提供的最低折扣
    @SerializedName("service_fee_rate")
    public double serviceFeeRate;
    public List<DiscountBean> instance;
}
