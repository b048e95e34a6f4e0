package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    /**
     * id : 1
     * name : 上海
     * city_name : 上海市
     * city_name_en : shanghai shi
     * city_name_cn : 上海
     * city_country_code : CN
     * city_content : 上海市城市介绍
     * city_can_pick : 0
     * city_can_car : 0
     * city_can_guide : 0
     * airport : []
     * regions : []
     */

    public int id;
    public String name;
    public String url;
    public String city_name;
    public String city_name_en;
    public String city_name_cn;
    public String city_country_code;
    /**
     * Object-typed fields take any JSON type, including null, and need a cast or type check before
     * use.
     */
    public Object city_zone;
    public Object city_image_url;
    public Object city_map_image_url;
    public Object city_content;
    public boolean city_can_pick;
    public boolean city_can_car;
    public boolean city_can_guide;
    /**
     * Wildcard lists are parsed without a known element type, so their entries carry no typed
     * fields.
     */
    public List<?> airport;
    public List<?> regions;

}
