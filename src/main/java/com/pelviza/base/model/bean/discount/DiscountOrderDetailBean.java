/*
 * Holds a full discount order: buyer name and phone, state, and the money split into expected fee,
 * service fee, saved amount and paid price, all doubles. It nests a RefundBean and a ShopBean,
 * which stay null when the JSON lacks them. Payment, consumption and reservation times are kept as
 * strings.
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.bean.ShopBean;

import java.io.Serializable;

public class DiscountOrderDetailBean implements Serializable {
    public String id;
    public String number;
    public String name;
    public String tel;
    public int state;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("expect_fee")
    public double expectFee;
    @SerializedName("service_fee")
    public double serviceFee;
    @SerializedName("save_price")
    public double savePrice;
    @SerializedName("pay_price")
    public double payPrice;
    @SerializedName("reserved_at")
    public String reservedAt;
    public RefundBean refund;
    @SerializedName("pay_time")
    public String payTime;
    @SerializedName("consumed_key")
    public String consumedKey;
    @SerializedName("consumed_at")
    public String consumedAt;
    public ShopBean shop;
}
