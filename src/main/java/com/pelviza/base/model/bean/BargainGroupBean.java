/*
 * Holds one member of a bargain group. Gson maps the JSON keys user, avt, alias and share_display
 * onto these fields.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainGroupBean implements Serializable {

    /**
     * user : o******6
     * alias : xxxxxxxx
     * share_display : 1
     */

    @SerializedName("user")
    public String userName;
    @SerializedName("avt")
    public String userAvtUrl;
    @SerializedName("alias")
    public String alias;
    @SerializedName("share_display")
    public String shareDisplay;
}
