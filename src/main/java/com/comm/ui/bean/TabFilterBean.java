/*
 * Serializable top of the tab tree: nav holds TabCategoryBean entries, navs_right holds
 * NavRightItem entries, and refresh holds a list of longs.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TabFilterBean implements Serializable {

    public String id;
    public String title;
    public String type;
    public String bubble;

    public int state;

    public List<TabCategoryBean> nav;

    @SerializedName("navs_right")
    public List<NavRightItem> navsRight;

    /**
     * Read from last_new as a long; it stays 0 when the key is absent.
     */
    @SerializedName("last_new")
    public long lastNewTime;

    @SerializedName("refresh")
    public List<Long> refreshList;


}
