/*
 * Holds one reservable slot: weekday, date, start, duration and discount. descDisplay and
 * durationDisplay read keys spelled exactly so; status and state are separate fields.
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReserveBean implements Serializable{
    public String id;
    public boolean status;
    @SerializedName("day_of_week")
    public String week;
    public double discount;
    public String date;
    @SerializedName("start_at")
    public String startAt;
    public int duration;
    public String descDisplay;
    public String durationDisplay;
    @SerializedName("window_display")
    public String windowDisplay;

    public int state;
}
