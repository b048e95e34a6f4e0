/*
 * Holds the money figures for a refund, each a double read from its snake_case key: paid, saved,
 * service fee, refund and expected fee.
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundPriceBean implements Serializable {
    @SerializedName("pay_price")
    public double payPrice;
    @SerializedName("save_price")
    public double savePrice;
    @SerializedName("service_fee")
    public double serviceFee;
    @SerializedName("refund_price")
    public double refundPrice;
    @SerializedName("expect_fee")
    public double expectFee;
}
