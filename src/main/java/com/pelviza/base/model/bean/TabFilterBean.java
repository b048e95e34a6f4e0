/*
 * Top level of tab navigation: a tab with title, type, bubble text and categories in nav.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TabFilterBean implements Serializable {

    public String title;
    public String id;
    public String type;

    public String bubble;
    public List<TabCategoryBean> nav;

    /**
     * A long, so a missing last_new leaves 0.
     */
    @SerializedName("last_new")
    public long lastNewTime;
    @SerializedName("refresh")
    public List<Long> refreshList;
}
