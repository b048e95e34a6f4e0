/*
 * Wraps a callback reply: an error code, a message, and data giving an alias and URL.
 */
package com.comm.ui.bean.oss;

import java.io.Serializable;

public class OSSCallbackBean implements Serializable {

    public String errcode;
    public DataBean data;
    public String msg;

    public class DataBean implements Serializable {
        public String alias;
        public String url;

    }
}
