/*
 * Holds one discount order summary: expectFee as a double, reservation, validity and creation
 * times as raw strings from snake_case keys, and state and payType as int codes that default to 0.
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountOrderBean implements Serializable {
    public String id;
    public int state;
    public String cover;
    public String name;
    public String tel;
    @SerializedName("expect_fee")
    public double expectFee;
    @SerializedName("instance_id")
    public String instanceId;
    @SerializedName("reserved_at")
    public String reservedAt;
    @SerializedName("valid_at")
    public String validAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("pay_type")
    public int payType;
}
