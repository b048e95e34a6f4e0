/*
 * Holds the list of card dates from black_card_date, two tab labels with descriptions read from
 * tab1_description and tab2_description, and a general description.
 */
package com.comm.ui.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardInfoBean implements Serializable {

    @SerializedName("black_card_date")
    public List<CardDateBean> cardDate;

    public String tab1;

    public String tab2;

    @SerializedName("tab1_description")
    public String tab1Desc;

    @SerializedName("tab2_description")
    public String tab2Desc;

    public String description;
}
