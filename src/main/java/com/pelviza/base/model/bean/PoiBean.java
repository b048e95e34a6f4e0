package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class PoiBean implements Serializable {

    public String cover;
    /**
     * amap_id : B0FFGXM0Y5
     * region : 静安区|区；上海|城市；
     * subject_count : 9
     * adname : 静安区
     * name : UFO
     * longitude : 121.447329
     * distance : 284
     * category : 美食|美食|咖啡厅;生活服务|丽人|美发;
     * star : 3
     * latitude : 31.210871
     * price : 141-150
     */

    public String address;
    /**
     * Coordinates, distance, star and price arrive as strings; distance_num is the only numeric
     * distance.
     */
    public String amap_id;
    public String region;
    public String subject_count;
    public String star;
    public String adname;
    public String name;
    public String longitude;
    public String distance;
    public String category;
    public String latitude;
    public String price;
    /**
     * tel is a list because a place can have several numbers.
     */
    public List<String> tel;
    public ShopBean findshop;
    public int distance_num;
}
