/*
 * Serializable detail view of one discount order as Gson reads it. It carries the nested shop as a
 * ShopBean, a RefundBean, and money fields as doubles. The fee fields serviceFee, expectFee,
 * payPrice and savePrice share their JSON keys with RefundPriceBean.
 */
package com.comm.ui.bean.discount;

import com.comm.ui.bean.shop.ShopBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountOrderDetailBean implements Serializable {
    public String id;
    public String name;
    public String description;
    public String number;
    /**
     * Nested object; stays null when the response has no shop key.
     */
    public ShopBean shop;
    public String tel;
    public int state;
    @SerializedName("service_fee")
    public double serviceFee;
    @SerializedName("expect_fee")
    public double expectFee;
    @SerializedName("pay_price")
    public double payPrice;
    @SerializedName("save_price")
    public double savePrice;
    @SerializedName("pay_time")
    public String payTime;
    @SerializedName("consumed_at")
    public String consumedAt;
    /**
     * Kept as an opaque string, next to consumedAt, and shown or compared as given.
     */
    @SerializedName("consumed_key")
    public String consumedKey;
    @SerializedName("reserved_at")
    public String reservedAt;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Null unless the JSON carries a refund object.
     */
    public RefundBean refund;
}
