/*
 * Serializable item with title and icon strings, plus an event type read from the event_type key.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NavRightItem implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 图标
     */
    public String icon;
    /**
     * 对应的事件
     */
    @SerializedName("event_type")
    public String eventType;
}
