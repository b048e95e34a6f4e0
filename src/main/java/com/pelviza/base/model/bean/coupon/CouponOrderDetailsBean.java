/*
 * Gson-mapped, Serializable detail record for one bargain-coupon order as the API returns it:
 * order identifiers, payment and time fields, the coupon itself, the buying user with a nested
 * bound phone number, and the group the order belongs to. Amounts and times stay strings exactly
 * as sent. The nested User and BindTel classes also implement Serializable.
 */
package com.pelviza.base.model.bean.coupon;

import com.comm.ui.bean.bargain.CouponBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description （ 砍价券订单详情 接口实体类 ）
 */

public class CouponOrderDetailsBean implements Serializable {

    public String id;
    @SerializedName("bargin_coupons_id")
    public String barginCouponsId;
    public String number;
    public String amount;
    @SerializedName("coins_amount")
    public String coinsAmount;
    @SerializedName("cancel_at")
    public String cancelAt;
    /**
     * An int, so an order without a state key deserializes with state 0.
     */
    public int state;
    @SerializedName("user_id")
    public String userId;
    public String tel;
    public String zone;
    @SerializedName("pay_time")
    public String payTime;
    @SerializedName("create_at")
    public String createAt;
    @SerializedName("pay_type")
    public String payType;
    @SerializedName("bargain_coupons")
    public CouponBean bargainCoupons;
    public User user;
    public GroupBean group;

    public static class User implements Serializable {

        public String id;
        public String tel;
        public String name;
        @SerializedName("bind_tel")
        public BindTel bindTel;

        public static class BindTel implements Serializable {
            @SerializedName("real_number")
            public String realNumber;
            public String number;
            public int zone;
        }
    }

}
