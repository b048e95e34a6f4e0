/*
 * Holds one discount offer; state stays 0 unless the JSON sets it, and reservedAt reads
 * "reserved_at".
 */
package com.pelviza.base.model.bean.discount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountBean implements Serializable{
    public String id;
    public String text;
    public int state = 0;
    @SerializedName("reserved_at")
    public String reservedAt;
}
