/*
 * Holds a reservation's display text and its reserved_at time as a string.
 */
package com.comm.ui.bean.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservedTimeBean implements Serializable {

    public String text;
    @SerializedName("reserved_at")
    public String reservedAt;

}
