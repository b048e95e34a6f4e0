/*
 * Groups three prices for one item. Gson maps the JSON keys origin, delta and now onto separate
 * PriceBean fields.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The price wrapper.
 */
public class PriceGroupBean implements Serializable {

    @SerializedName("origin")
    public PriceBean originPrice;

    @SerializedName("delta")
    public PriceBean deltaPrice;

    @SerializedName("now")
    public PriceBean nowPrice;


}
