/*
 * One tag entry read by Gson: its id, category, int type, text, expiry, hot flag and priority as
 * ints, and timestamps.
 */
package com.comm.ui.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagsDetailBean implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("category_id")
    public String categoryid;
    @SerializedName("type")
    public int type;
    @SerializedName("content")
    public String content;
    @SerializedName("expired_at")
    public String expiredAt;
    @SerializedName("is_hot")
    public int isHot;
    @SerializedName("priority")
    public int priority;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    /**
     * Has no SerializedName, so Gson fills it only from a key named position and otherwise leaves
     * it zero.
     */
    public int position;

}
