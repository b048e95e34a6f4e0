/*
 * Serializable record of one discount order as Gson fills it. The @SerializedName annotations map
 * snake_case JSON keys such as expect_fee and reserved_at onto camelCase fields. Unannotated
 * fields use their own names as keys. The state and payType codes and all timestamps arrive
 * unconverted, as ints and strings.
 */
package com.comm.ui.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountOrderBean implements Serializable {
    public String id;
    public String name;
    public String description;
    public String cover;
    public String tel;
    @SerializedName("expect_fee")
    public double expectFee;
    @SerializedName("instance_id")
    public String instanceId;
    public int state;
    @SerializedName("pay_type")
    public int payType;
    @SerializedName("reserved_at")
    public String reservedAt;
    @SerializedName("valid_at")
    public String validAt;
    @SerializedName("created_at")
    public String createdAt;
}
