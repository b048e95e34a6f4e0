package com.comm.ui.bean.bargain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Each of now, delta and origin stays null when its key is missing, so check before use.
 */
public class PriceGroupBean implements Serializable {

    /**
     * "now": {
     *     "display": NOW_DIS,
     *     "amount": NOW_AMT
     * },
     * "delta": {
     *     "display": NOW_DIS,
     *     "amount": NOW_AMT
     * },
     * "origin": {
     *     "display": NOW_DIS,
     *     "amount": NOW_AMT
     * }
     */

    @SerializedName(value = "now")
    public PriceBean nowPrice;

    @SerializedName(value = "delta")
    public PriceBean deltaPrice;

    @SerializedName(value = "origin")
    public PriceBean originPrice;

}
