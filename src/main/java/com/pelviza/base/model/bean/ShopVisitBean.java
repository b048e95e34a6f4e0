/*
 * Gson-built visit record with shop, time, contact and task fields. id and state are ints that
 * read 0 when missing, and the rest are strings or objects left null.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopVisitBean implements Serializable {
    // When the visit starts.
    @SerializedName("start_at")
    public String startTime;

    @SerializedName("address")
    public String address;
    @SerializedName("cover")
    public String cover;
    @SerializedName("hint")
    public String hint;
    @SerializedName("id")
    public int id;
    @SerializedName("invitation_url")
    public String invitation;

    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("state")
    public int state;
    /**
     * Accepts task_subject_alias or subject_alias when read; Gson writes the field out as
     * task_subject_alias.
     */
    @SerializedName(alternate = "subject_alias", value = "task_subject_alias")
    public String subjectAlias;
    @SerializedName("task_extra")
    public String taskExtra;
    /**
     * A nested PhoneBean, so that bean's own alternate keys apply inside this object.
     */
    @SerializedName("tel")
    public PhoneBean tel;
    @SerializedName("wechat_id")
    public String wxId;

}
