/*
 * Holds commission amounts as strings: total, already withdrawn, being withdrawn and still
 * withdrawable, each read from its JSON key, plus an int state.
 */
package com.comm.ui.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawBean implements Serializable {

    @SerializedName("total_commission")
    public String total;

    @SerializedName("had_withdraw_commission")
    public String had;

    @SerializedName("withdrawing_commission")
    public String withdrawing;

    @SerializedName("can_withdraw_commission")
    public String can;

    public int state;
}
