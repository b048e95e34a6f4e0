/*
 * Describes one card day: its short date, the display date from date_format, and its weekday.
 */
package com.comm.ui.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDateBean implements Serializable {

    public String date; //3-1

    @SerializedName("date_format")
    public String dateFormat; //3月1号

    public String weekday; //周几

}
