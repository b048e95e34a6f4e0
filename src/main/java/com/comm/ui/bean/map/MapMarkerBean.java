package com.comm.ui.bean.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One shop marker on the map as Gson reads it. It carries the shop's name, address, price,
 * distance, category icon, coordinates and phone numbers, plus the MapSubjectBean posts about it.
 * The fields addRecommendPosition and position are not mapped from JSON keys and start at -1 as a
 * not-set marker.
 */
public class MapMarkerBean implements Serializable {
    @SerializedName("shop_category_icon")
    public MapCategoryIconBean shopCategoryIcon;
    @SerializedName("shop_id")
    public String shopId;
    @SerializedName("shop_address")
    public String shopAddress;
    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("shop_price")
    public String shopPrice;
    @SerializedName("shop_distance")
    public String shopDistance;
    @SerializedName("shop_category")
    public String shopCategory;
    /**
     * Numeric distance, kept next to the shopDistance text. It is a boxed Long, so it is null
     * rather than 0 when absent.
     */
    @SerializedName("shop_distance_num")
    public Long shopDistanceMum;
    /**
     * A coordinate pair held as a list of Doubles; the code does not fix the order of its entries.
     */
    @SerializedName("shop_location")
    public List<Double> shopLocation;
    @SerializedName("shop_tels")
    public List<String> shopTels;
    /**
     * Unannotated, so it reads a JSON key literally named bookmarked.
     */
    public boolean bookmarked;
    /**
     * Starts at -1 so that code reading it can tell an unassigned slot from index 0.
     */
    public int addRecommendPosition = -1;
    public int position = -1;
    public List<MapSubjectBean> subjects;
}
