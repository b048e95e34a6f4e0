/*
 * Holds what comes back for an order: the payment parameters for either WeChat Pay or Alipay, a QR
 * code URL and product preview, group-buy details such as the price, deadline and a needed count,
 * and the created Order itself. Order nests the stored order record and declares two further
 * nested shapes, GroupBargainCoupon and PayTime, for coupon and time data. Fields with no
 * SerializedName, such as qrcode_url, group_price and user, are read by Gson under their own
 * names.
 */
package com.comm.ui.bean.order;

import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.bargain.PriceBean;
import com.comm.ui.bean.user.UserBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResultBean implements Serializable {

    /**
     * The seven wx fields take keys named as in a WeChat Pay app payment request and are all kept
     * as strings, timestamp included.
     */
    @SerializedName("appid")
    public String wxAppId;
    @SerializedName("noncestr")
    public String wxNoncestr;
    @SerializedName("package")
    public String wxPackage;
    @SerializedName("partnerid")
    public String wxPartnerId;
    @SerializedName("prepayid")
    public String wxPrepayId;
    @SerializedName("sign")
    public String wxSign;
    @SerializedName("timestamp")
    public String wxTimestamp;

    /**
     * Alipay parameters arrive as one prepared string rather than as separate fields.
     */
    @SerializedName("alipay_pay_param")
    public String aliPayParam;


    public String qrcode_url;
    public String title;
    public String cover;
    public Order order;


    public PriceBean group_price;

    /**
     * The group deadline comes twice: as a timestamp string here and, under groupLimit, as
     * formatted text.
     */
    @SerializedName("group_limit_date_timestamp")
    public String groupLimitDateTimestamp;

    @SerializedName("group_limit_date_format")
    public String groupLimit;

    @SerializedName("user_avt")
    public String userAvt;

    @SerializedName("introduction")
    public String introduction;

    public UserBean user;

    @SerializedName("need_number")
    public int needNumber;

    @SerializedName("group_coupon_snapshot")
    public String groupCouponSnapshot;
    @SerializedName("order_id")
    public String orderId;


    /**
     * Stored order record. state holds the order status, amount is a string while payPrice is a
     * float, and coinsAmount is an int; unannotated fields use their own names as keys.
     */
    public static class Order implements Serializable {
        public String id;
        public String number;

        /**
         * 订单状态
         */
        public int state;
        public String amount;

        @SerializedName("pay_price")
        public float payPrice;

        @SerializedName("pay_type")
        public int payType;

        @SerializedName("pay_time")
        public String payTime;

        @SerializedName("coins_amount")
        public int coinsAmount;
        public String tel;
        public String zone;
        @SerializedName("group_id")
        public String groupId;

        /**
         * 砍价卷
         */
        @SerializedName("bargain_coupons")
        public CouponBean bargainCoupons;

        /**
         * 砍价优惠卷相关的id
         */
        @SerializedName("bargain_coupons_id")
        public String bargainCouponsId;

        /**
         * 创建时间
         */
        @SerializedName("created_at")
        public String createdAt;

        /**
         * 更新时间
         */
        @SerializedName("updated_at")
        public String updatedAt;

        public UserBean user;

        @SerializedName("user_id")
        public String userId;

        /**
         * Coupon record for a bargaining group, tied to a group leader and a product, with the
         * generated coupon, member data and its timestamps.
         */
        static class GroupBargainCoupon implements Serializable {
            /**
             * 唯一ID
             */
            public String id;

            /**
             * 优惠券对应的团ID
             */
            @SerializedName("leader_id")
            public String leaderId;

            /**
             * 优惠券对应的商品ID
             */
            @SerializedName("product_id")
            public String productId;

            /**
             * 状态
             */
            public int status;

            /**
             * 生成的优惠券相关信息
             */
            @SerializedName("bargain_coupon")
            public CouponBean bargainCoupon;

            /**
             * 团成员相关信息
             */
            @SerializedName("group_bargain_coupon_users")
            public GroupBargainCouponUsers groupBargainCouponUsers;

            /**
             * 创建时间
             */
            @SerializedName("created_at")
            public String createdAt;

            /**
             * 删除时间
             */
            @SerializedName("deleted_at")
            public String deletedAt;

            /**
             * 更新时间
             */
            @SerializedName("updated_at")
            public String updatedAt;

            /**
             * Declares no fields, so Gson skips every key inside the group_bargain_coupon_users
             * object.
             */
            static class GroupBargainCouponUsers implements Serializable {

            }
        }

        /**
         * A date with its timezone type and timezone name, each kept as a string.
         */
        static class PayTime implements Serializable {
            public String date;

            @SerializedName("timezone_type")
            public String timezoneType;

            public String timezone;
        }
    }
}
