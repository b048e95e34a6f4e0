/*
 * Holds one coupon as Gson parses it from JSON. Shop details such as name, address, phones,
 * images, score, distance and location come as flat shop_* keys, beside an optional nested
 * ShopBean. Fields with @SerializedName read the snake_case key shown, and the others read a key
 * spelled like the field. Java serialization can carry the whole object only if ImageBean and
 * ShopBean are serializable as well.
 */
package com.pelviza.base.model.bean.coupon;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ShopBean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    @SerializedName("id")
    public String couponId;
    @SerializedName("name")
    public String couponName;
    public String describe;
    public String instruction;
    public int type;
    @SerializedName("shop_id")
    public String shopId;
    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("shop_address")
    public String shopAddress;
    @SerializedName("shop_score")
    public float score ;
    @SerializedName("shop_tels")
    public List<String>shopTel;
    @SerializedName("valid_date_begin")
    public String validDateBegin;
    @SerializedName("valid_date_end")
    public String validDateEnd;
    public float price;
    @SerializedName("group_price")
    public float groupPrice;
    public int stock;
    @SerializedName("shop_distance")
    public String shopDistance;
    @SerializedName("shop_carrot_count")
    public int shopCarrotCount;
    @SerializedName("group_capacity")
    public int groupCapacity;
    @SerializedName("shop_images")
    public List<ImageBean> shopImages;
    public ShopBean shop;
    @SerializedName("group_valid")
    public String groupValid;
    @SerializedName("shop_location")
    public List<Double> location;
    public int state;
}
