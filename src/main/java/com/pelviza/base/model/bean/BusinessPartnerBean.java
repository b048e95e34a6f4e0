/*
 * Carries one business-partner entry. Gson maps the snake_case keys user_name, user_tel,
 * restaurant_name and wx_id onto camelCase fields.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessPartnerBean implements Serializable {

    /**
     * restaurant_name : wwww
     * city : wwww
     * wx_id : wwww
     * remark : wwww
     */

    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_tel")
    public String userTel;
    @SerializedName("restaurant_name")
    public String restaurantName;
    @SerializedName("wx_id")
    public String wxId;
    /**
     * These fields have no annotation, so their JSON keys must match the field names exactly.
     */
    public String city;
    public String remark;
}
