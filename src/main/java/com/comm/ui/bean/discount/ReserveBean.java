package com.comm.ui.bean.discount;

import com.comm.ui.bean.shop.PointAdmissionBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reservable slot as Gson reads it. It holds the date, weekday, start time, duration, discount
 * rates and admission point. Some fields are renamed on the way in, and durationDisplay and
 * descDisplay have no annotation, so they match JSON keys by field name.
 */
public class ReserveBean implements Serializable {

    public String date;
    /**
     * The day_of_week key lands in a field named week.
     */
    @SerializedName("day_of_week")
    public String week;
    public int duration;
    public String id;
    public int state;
    @SerializedName("point_admission")
    public PointAdmissionBean pointAdmission;
    @SerializedName("start_at")
    public String startAt;
    public double discount;
    @SerializedName("window_display")
    public String windowDisplay;
    @SerializedName("vault_discount")
    public double vaultDiscount;
    /**
     * The is_black_card_day key arrives as an int, not a boolean, and is stored under the name
     * isVipDay.
     */
    @SerializedName("is_black_card_day")
    public int isVipDay;
    /**
     * Unannotated, so Gson reads it from a key literally named status.
     */
    public boolean status;
    public String durationDisplay;
    public String descDisplay;
}
