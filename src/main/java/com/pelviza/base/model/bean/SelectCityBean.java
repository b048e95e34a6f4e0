/*
 * Holds the current city and a pickable city list; not Serializable.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectCityBean {
    @SerializedName("current_city")
    public CityBean currentCity;
    public List<CityBean> cities;
}
