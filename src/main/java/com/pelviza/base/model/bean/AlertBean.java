package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * Both time fields are long, so epoch-millisecond values fit without overflow.
 */
public class AlertBean implements Serializable {


    /**
     * type : xxxxxxx
     * alias : xxxxxxx
     * start_time : xxxxxxx
     * end_time : xxxxxxx
     * title : xxxxxxx
     */

    public String type;
    public String alias;
    public long start_time;
    public long end_time;
    public String title;

}
