package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class MessageBean implements Serializable {
    // The second line of a notification row.
    public String caption;

    /**
     * There is no SerializedName here, so the field names are used as the JSON keys as they stand.
     */
    public int count;
    public String message;
    public String time;
    public String type;
}
