/*
 * Holds one discount slot read from JSON, with is_black_card_day read into isVip and is_selected
 * kept as an int; state is set by code, not by those keys.
 */
package com.comm.ui.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountBean implements Serializable {
    public String id;
    @SerializedName("reserved_at")
    public String reservedAt;
    @SerializedName("is_black_card_day")
    public boolean isVip;
    @SerializedName("is_selected")
    public int isSelected;
    public String text;
    public int state = 0;//无状态
}
