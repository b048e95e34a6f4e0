/*
 * Serializable profile record that Gson fills from snake_case keys through @SerializedName; the
 * counts arrive as strings, not numbers.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BloggerInfoBean implements Serializable {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_alias")
    public String userAlias;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_avt")
    public String userAvt;
    @SerializedName("subjects_count")
    public String subjectsCount;

    @SerializedName("followers_count")
    public String followersCount;
    /**
     * This field has no annotation, so Gson reads it from an isFollow key; it stays false when
     * that key is absent.
     */
    public boolean isFollow;
}
