/*
 * Gson-mapped coupon with price, stock, validity dates and shop details, plus a nested ShopBean.
 */
package com.comm.ui.bean.bargain;

import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.shop.ShopBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    public int type;
    public String instruction;
    public String describe;
    public float price;
    public int stock;
    public int state;
    @SerializedName(value = "group_price")
    public float groupPrice;
    @SerializedName(value = "group_capacity")
    public int groupCapacity;

    @SerializedName(value = "shop_distance")
    public String shopDistance;
    @SerializedName(value = "shop_name")
    public String shopName;
    @SerializedName(value = "shop_address")
    public String shopAddress;
    @SerializedName(value = "shop_id")
    public String shopId;
    @SerializedName(value = "shop_images")
    public List<ImageBean> shopImages;
    /**
     * shop_tels fills shopTel as a list of strings.
     */
    @SerializedName(value = "shop_tels")
    public List<String> shopTel;
    /**
     * score is read from key shop_score, not from a coupon-level key.
     */
    @SerializedName(value = "shop_score")
    public float score;

    @SerializedName(value = "group_valid")
    public String groupValid;

    @SerializedName(value = "valid_date_end")
    public String validDateEnd;

    @SerializedName(value = "valid_date_begin")
    public String validDateBegin;

    /**
     * Keys id and name fill couponId and couponName; the shop's own id stays in shopId.
     */
    @SerializedName(value = "id")
    public String couponId;

    @SerializedName(value = "name")
    public String couponName;

    /**
     * shop_location is read as a list of doubles.
     */
    @SerializedName(value = "shop_location")
    public List<Double> location;

    @SerializedName(value = "shop_carrot_count")
    public int shopCarrotCount;

    public ShopBean shop;


}
