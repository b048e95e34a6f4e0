package com.pelviza.base.model.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    /**
     * coupon_code : xxxxxxxxxx
     * deadline : xxxxxxxxxx
     * status : 0
     * description : xxxxxxxxxx
     * name : xxxxxxx
     */

    public String coupon_code;
    public String deadline;
    /**
     * deadline is kept as server text; only status is numeric.
     */
    public int status;
    public String description;
    public String name;

}
