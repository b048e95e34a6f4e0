package com.comm.ui.bean.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chosen blogger, identified by user_id with an int priority.
 */
public class MapSelectBloggerBean implements Serializable {

    @SerializedName("user_id")
    public String userId;
    public int priority;
}
