/*
 * Holds one shop as parsed from JSON, covering location, contact, rating, discount and nested
 * content such as products, talks and dishes. Annotated fields read the keys given in
 * SerializedName, and the rest read their own names. convert works like ProductBean's, stopping at
 * the first known type.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.bean.base.BaseBeanConvert;
import com.pelviza.base.model.bean.discount.DiscountConfigBean;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements BaseBeanConvert<ShopBean>, Serializable {
    public double discount;
    @SerializedName("id")
    public String id;
    public String shop_id;
    @SerializedName("category")
    public String category;
    /**
     * Filled from name or shop_name; if both appear, the value read last wins, and writing uses
     * name.
     */
    @SerializedName(alternate = {"shop_name"}, value = "name")
    public String name;//shop_name就是name
    public double latitude;
    public double longitude;
    @SerializedName("address")
    public String address;
    public String amap_id;
    /**
     * Read from the tel key, while tels below is read from tels; the two lists are filled
     * independently.
     */
    public List<String> tel;
    @SerializedName("tels")
    public List<String> tels;
    @SerializedName("region")
    public String region;// 区域名
    public String area;//区域Id
    @SerializedName("cover")
    public String cover;
    public String star;
    @SerializedName("price")
    public String price;
    @SerializedName("discount_config")
    public DiscountConfigBean discountConfig;
    /**
     * Holds CouponBean from this package, a different class from the coupon.CouponBean that
     * ProductBean reads under the same bargain_coupons key.
     */
    @SerializedName("bargain_coupons")
    public List<CouponBean> couponBeans;
    @SerializedName("extra")
    public ShopExtraBean extra;
    @SerializedName("draft_id")
    public String draftId;
    @SerializedName("location")
    public List<Double> location;//地理位置 [经度 lng,纬度 lat]
    public List<String> keywords;// 关键词
    @SerializedName("distance")
    public String distance;
    public double taste;
    public List<ProductTalkBean> talks;//大家都在聊
    /**
     * Each ProductBean may itself carry a shop, so shop and product data can nest in either
     * direction.
     */
    public List<ProductBean> products;
    @SerializedName("score")
    public float score;
    public String subject_count;
    public List<ShopDelicacyBean> delicacies;
    public double surrounding;
    @SerializedName("type")
    public String type;
    public double service;
    public PoiBean poi;
    public WifiBean wifi;
    public int carrot_count;
    public int review_count;
    public String introduction;
    @SerializedName("cityname")
    public String cityName;
    @SerializedName("adname")
    public String adName;
    public String cuisine;
    public List<ImageBean> images;
    public String biz_time;

    //记录来访时间
    @SerializedName("start_at")
    public String visitStartTime;

    // Applies the first known conversion type; unknown types are logged and skipped.
    @Override
    public ShopBean convert(String... types) {
        ShopBean bean = this;
        // Example: convert("A", TO_STRING_ID) reports A, applies the one known conversion and
        // stops; with no types the receiver is returned.
        for (String type : types) {
            switch (type) {
                case TO_STRING_ID:
                    bean = toStringId(bean);
                    break;
                default:
                    RetrofitService.reportError("The type: " + type + " has not been found.");
                    continue;
            }
            break;
        }
        return bean;
    }

    public static final String TO_STRING_ID = "TO_STRING_ID";

    private ShopBean toStringId(ShopBean bean) {
        return bean;
    }
}
