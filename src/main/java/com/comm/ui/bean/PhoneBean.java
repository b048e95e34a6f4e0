/*
 * Serializable binding record; Gson reads tel from bind_tel or number, and zone from bind_zone or
 * zone.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneBean implements Serializable {

    @SerializedName(alternate = "number", value = "bind_tel")
    public String tel;
    @SerializedName(alternate = "zone", value = "bind_zone")
    public int zone;
    @SerializedName("is_bind")
    public boolean isBind;

    /**
     * A boxed Boolean, so it stays null when absent instead of false.
     */
    public Boolean alreadyExists;
}
