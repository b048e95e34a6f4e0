package com.comm.ui.bean.message;

import java.io.Serializable;

/**
 * Summary of one message category: type, latest message, count, caption and time.
 */
public class MessageBean implements Serializable {
    public String type;
    public String message;
    public int count;
    public String caption;
    public String time;
}
