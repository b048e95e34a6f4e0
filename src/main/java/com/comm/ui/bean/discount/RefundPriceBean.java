package com.comm.ui.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Price breakdown for a refund as Gson reads it. It holds the refund price next to the same
 * expect, pay, save and service fee keys that DiscountOrderDetailBean uses. All values are doubles
 * and default to 0 when absent.
 */
public class RefundPriceBean implements Serializable {

    @SerializedName("refund_price")
    public double refundPrice;
    @SerializedName("expect_fee")
    public double expectFee;
    @SerializedName("pay_price")
    public double payPrice;
    @SerializedName("save_price")
    public double savePrice;
    @SerializedName("service_fee")
    public double serviceFee;
}
