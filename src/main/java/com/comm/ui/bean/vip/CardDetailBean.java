/*
 * Holds a card holder's summary from JSON: user id, avatar and name, card price and number, a
 * phone-binding flag, and the commission, forecast and end-date figures. The money values are kept
 * as strings.
 */
package com.comm.ui.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetailBean implements Serializable {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_avt")
    public String userAvt;

    @SerializedName("user_name")
    public String userName;

    public String price; //卡的价格

    public String number;

    @SerializedName("bind_phone")
    public int bindPhone; //是否绑定手机号

    @SerializedName("children_count")
    public String childrenCount;

    @SerializedName("total_commission")
    public String totalCommission;

    @SerializedName("today_commission")
    public String todayCommission;

    @SerializedName("forecast_earn")
    public String forecastEarn;

    @SerializedName("forecast_save")
    public String forecastSave;

    @SerializedName("end_at")
    public String endAt;



    /**
     * Has no SerializedName, so Gson fills it only from a state key; without one it stays 0.
     */
    public int state;
}
