/*
 * Gson-mapped visit task details for a shop: cover, state, contact data, address, start time and
 * invitation link.
 */
package com.comm.ui.bean.article;

import com.comm.ui.bean.PhoneBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopVisitBean implements Serializable {

    @SerializedName("cover")
    public String cover;

    @SerializedName("id")
    public int id;

    @SerializedName("hint")
    public String hint; //任务说明

    /**
     * Reads task_subject_alias or the alternate subject_alias; Gson writes it back as
     * task_subject_alias.
     */
    @SerializedName(value = "task_subject_alias", alternate = "subject_alias")
    public String subjectAlias;

    @SerializedName("state")
    public int state; //任务状态

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("task_extra")
    public String taskExtra;

    /**
     * tel is a nested PhoneBean object, not a plain string.
     */
    @SerializedName("tel")
    public PhoneBean tel;

    /**
     * Filled from JSON key wechat_id.
     */
    @SerializedName("wechat_id")
    public String wxId;

    @SerializedName("address")
    public String address;

    @SerializedName("start_at")
    public String startTime;

    @SerializedName("invitation_url")
    public String invitation; //邀请链接

}
