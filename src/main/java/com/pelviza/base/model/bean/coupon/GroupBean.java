/*
 * Gson-mapped, Serializable state of one coupon group: its status, leader, product and how many
 * members it needs. It also holds the members already in it as CouponGroupBean entries, and its
 * time limit both as a timestamp string and as preformatted text.
 */
package com.pelviza.base.model.bean.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable {

    public String id;
    public int status;
    @SerializedName("leader_id")
    public String leaderId;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("need_number")
    public int needNumber;
    @SerializedName("group_users")
    public List<CouponGroupBean> groupUsers;
    @SerializedName("group_limit_date_timestamp")
    public String groupLimitDateTimestamp;
    @SerializedName("group_limit_date_format")
    public String groupLimitDateFormat;
}
