package com.pelviza.base.model.bean;

import java.io.Serializable;

public class HelpProductBean implements Serializable {

    /**
     * need_amount : 4
     * pay_price : {"display":"5","amount":5}
     * standard_alias : xx
     * help_status : 1
     * ref_price : {"display":"15","amount":15}
     * standard_name : xx
     * remain_amount : 1
     * product_alias : xx
     * end_time : 1537257599999
     * number : xx
     */

    public int need_amount;
    /**
     * Both prices use PriceBean, which holds display text plus a numeric amount.
     */
    public PriceBean pay_price;
    public String standard_alias;
    public int help_status;
    public PriceBean ref_price;
    public String standard_name;
    public ImageBean cover;
    public String title;
    public int remain_amount;
    public String product_alias;
    /**
     * end_time must stay a long: sample values like 1537257599999 exceed the int range.
     */
    public long end_time;
    public String number;

}
