/*
 * A reply with errcode and msg as strings, plus alias and url in DataBean. DataBean is a
 * non-static inner class, so each instance is tied to an enclosing bean.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class OSSCallbackBean implements Serializable {
    public DataBean data;
    public String errcode;
    public String msg;

    public class DataBean implements Serializable {
        public String alias;
        public String url;
    }
}
