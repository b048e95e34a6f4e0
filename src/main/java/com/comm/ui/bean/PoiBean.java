/*
 * Serializable place record whose fields match JSON keys by name; coordinates, distance, price and
 * star arrive as strings, and tel is a list.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class PoiBean implements Serializable {
    public String address;
    public String amap_id;
    public String category;
    public String cover;
    public String distance;
    public String id;
    public String latitude;
    public String longitude;
    public String name;
    public String price;
    public String region;
    public String star;
    public String type;
    public List<String> tel;

}
