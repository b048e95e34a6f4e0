/*
 * Pairs a reserved_at time string, kept in reservedAt, with its display text.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservedTimeBean implements Serializable {

    @SerializedName("reserved_at")
    public String reservedAt;
    public String text;
}
