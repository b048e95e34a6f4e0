/*
 * Gson-mapped pair of a current city, read from current_city, and a list of CityBean entries.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectCityBean {

    @SerializedName("current_city")
    public CityBean currentCity;
    public List<CityBean> cities;

}
