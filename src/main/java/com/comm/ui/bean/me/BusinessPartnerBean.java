package com.comm.ui.bean.me;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Application form for a business partner: name, phone, city, restaurant, WeChat id and remark,
 * sent with snake_case keys.
 */
public class BusinessPartnerBean implements Serializable {
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_tel")
    public String userTel;
    public String city;
    @SerializedName("restaurant_name")
    public String restaurantName;
    @SerializedName("wx_id")
    public String wxId;
    public String remark;
}
