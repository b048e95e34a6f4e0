/*
 * Gson-built result of an order. It mixes group-buy details, a nested Order with its own UserBean,
 * an alipay parameter string, and wx-prefixed fields renamed from keys such as appid and prepayid.
 * Values that look numeric, such as the timestamps, stay strings for callers to parse.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResultBean implements Serializable {
    // Fields of the older shop's group-buy result.
    public String group_status;
    public String order_number;
    // The older shop read the group price as a price object; the server now sends another shape under that name.
    public transient PriceBean group_price;
    public String qrcode_url;

    @SerializedName("alipay_pay_param")
    public String aliPayParam;
    public String cover;
    @SerializedName("group_limit_date_format")
    public String groupLimit;
    @SerializedName("group_limit_date_timestamp")
    public String groupLimitDateTimestamp;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("need_number")
    public int needNumber;
    public Order order;
    @SerializedName("order_id")
    public String orderId;
    public String title;
    public UserBean user;
    @SerializedName("user_avt")
    public String userAvt;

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

    public static class Order implements Serializable {
        public String amount;
        @SerializedName("created_at")
        public String createdAt;
        public String id;
        public String number;
        @SerializedName("pay_type")
        public int payType;
        public int state;
        public String tel;
        public UserBean user;
        public String zone;
    }
}
