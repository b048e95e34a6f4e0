package com.pelviza.base.model.bean;

import java.io.Serializable;

public class OrderKeyBean implements Serializable {

    /**
     * key : 点餐码：通兑码
     * start_time : 2018年04月17日 00:00
     * status : 待消费
     * end_time : 2018年04月17日 23:59
     * use_time : null
     * price : {"amount":1,"display":"1"}
     */

    public String key;
    public String start_time;
    public String order_number;
    public String status;
    public String introduction;
    public String end_time;
    /**
     * use_time is an Object because the sample sends null; cast it before use.
     */
    public Object use_time;
    public PriceBean price;

}
