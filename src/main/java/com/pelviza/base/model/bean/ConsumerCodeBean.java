/*
 * Holds one consumer code, mixing the older shop's fields with number and status, which Gson maps
 * from JSON.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsumerCodeBean implements Serializable {
    // Fields of the older shop's consumer code pages.
    public List<OrderKeyBean> keys;
    public ProductBean product;
    public String standard_name;
    public String start_time;
    public String end_time;
    public String key;
    public String order_number;
    public String introduction;


    /**
     * status : 1
     */

    @SerializedName("number")
    public String number;
    @SerializedName("status")
    public String status;

}
