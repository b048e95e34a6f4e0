/*
 * Holds one redemption code and its status string, both read by Gson from the keys number and
 * status.
 */
package com.comm.ui.bean.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumerCodeBean implements Serializable {
    /**
     * 兑换券码
     */
    @SerializedName("number")
    public String number;

    /**
     * 兑换码状态值
     */
    @SerializedName("status")
    public String status;
}
