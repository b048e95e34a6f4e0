/*
 * Serializable city record whose field names match the JSON keys directly.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    public String city_country_code;
    public String name;
    public String city_name;
    public String city_name_cn;
    public String city_name_en;
    public int id;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, and callers must
     * check the type before casting.
     */
    public Object city_image_url;
    public String url;
    public Object city_map_image_url;
    public Object city_zone;
    public Object city_content;

    public List<?> airport;
    public List<?> regions;

}
