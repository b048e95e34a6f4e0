/*
 * Gson reads tel from bind_tel or number, and zone from bind_zone or zone. alreadyExists is a
 * Boolean, so it stays null when absent.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class PhoneBean implements Serializable {
    public Boolean alreadyExists;
    @SerializedName(alternate = "number", value = "bind_tel")
    public String tel;
    @SerializedName(alternate = "zone", value = "bind_zone")
    public int zone;
}
