/*
 * Gson fills an activity from JSON, renaming reg_user_count and start_at. The start time stays
 * text, and missing ints read 0.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivitiesBean implements Serializable {
    public String alias;
    public String cover;
    @SerializedName("reg_user_count")
    public int regUserCount;
    @SerializedName("start_at")
    public String startAt;
    public int state;
    public String subtitle;
    public String title;
}
