/*
 * Holds one product parsed from JSON, with nested shop, price, image, coupon and subject beans.
 * convert reduces a full bean for lighter use: TO_TINY builds a new bean, so callers must keep the
 * returned value rather than the receiver.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.bean.base.BaseBeanConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品项
 */
public class ProductBean implements BaseBeanConvert<ProductBean>, Serializable {
    // Fields of the older shop's product pages.
    public String alias;
    public PriceBean ref_price;
    // The older shop read the group price as a price object; the server now sends another shape under that name.
    public transient PriceBean group_price;
    public int groups_count;
    public long start_time;
    public long end_time;
    public String body;
    public int group_size;
    public String limit_time;
    public List<ProductStandardBean> standards;
    public String type;
    public boolean is_lottery;
    public int need_amount;


    @SerializedName("cover")
    public String cover;
    public String category;
    /**
     * Filled from bargain_status or status; if both appear, the last one read wins, and writing
     * uses bargain_status.
     */
    @SerializedName(alternate = {"status"}, value = "bargain_status")
    public int bargainStatus;
    /**
     * The product's id key lands here, and toTiny keeps it.
     */
    @SerializedName("id")
    public int bargainId;
    @SerializedName("name")
    public String shopName;
    @SerializedName("title")
    public String title;
    @SerializedName("label_img")
    public String labelImageUrl;
    @SerializedName("content")
    public String content;
    @SerializedName("share_image")
    public String shareImage;//分享用的图片
    @SerializedName("shop")
    public ShopBean shop;
    @SerializedName("price")
    public PriceGroupBean priceGroup;
    @SerializedName("images")
    public List<ImageBean> images;
    public List<String> tel;
    @SerializedName("bargain_count")
    public int bargainCount;
    @SerializedName("region")
    public String region;
    @SerializedName("distance")
    public String distance;
    @SerializedName("stock")
    public int stockCount;
    @SerializedName("bargain_coupons")
    public List<com.pelviza.base.model.bean.coupon.CouponBean> couponsList;
    @SerializedName("subjects")
    public List<SubjectBean> subjects;
    @SerializedName("is_bookmarked")
    public boolean isBookmark;
    @SerializedName("bargain_status_label")
    public String bargainStatusLabel;
    @SerializedName("is_reserve")
    public boolean isReserve;// 是否能预约到店
    @SerializedName("extra")
    public ShopExtraBean bargainExtra;
    @SerializedName("address")
    public String address;
    @SerializedName("view_count")
    public int viewCount;
    @SerializedName("available_time_remind")
    public String availableTimeRemind;
    @SerializedName("instruction")
    public String instruction;

    // Applies the first known conversion type; unknown types are logged and skipped.
    @Override
    public ProductBean convert(String... types) {
        // With no types, or only unknown ones, the receiver itself comes back. Example:
        // convert("X", TO_TINY, SHOP_TO_INT_ID) reports X, builds the tiny bean and never reaches
        // SHOP_TO_INT_ID.
        ProductBean bean = this;
        for (String type : types) {
            switch (type) {
                case SHOP_TO_INT_ID:
                    bean = shopToIntId(bean);
                    break;
                case TO_TINY:
                    bean = toTiny(bean);
                    break;
                default:
                    RetrofitService.reportError("The type: " + type + " has not been found.");
                    continue;
            }
            // Reached only after a matching case, which ends the loop.
            break;
        }
        return bean;
    }

    public static final String SHOP_TO_INT_ID = "SHOP_TO_INT_ID";

    private ProductBean shopToIntId(ProductBean bean) {
        return bean;
    }

    public static final String TO_TINY = "TO_TINY";

    private ProductBean toTiny(ProductBean bean) {
        // A fresh bean, so the source is untouched and fields not copied below stay null, 0 or
        // false.
        ProductBean tinyBean = new ProductBean();
        // Keeps only the first image in a new list; a null or empty source leaves images null
        // rather than empty. Example: three images in, one out.
        if (bean.images != null && bean.images.size() > 0) {
            List<ImageBean> imageBeans = new ArrayList<>();
            imageBeans.add(bean.images.get(0));
            tinyBean.images = imageBeans;
        }
        tinyBean.bargainId = bean.bargainId;
        tinyBean.title = bean.title;
        // Shared by reference, so both beans point at one PriceGroupBean.
        tinyBean.priceGroup = bean.priceGroup;
        tinyBean.bargainStatus = bean.bargainStatus;
        if (bean.shop != null) {
            // Carries only address and id over; a null shop stays null.
            ShopBean shopBean = new ShopBean();
            shopBean.address = bean.shop.address;
            shopBean.id = bean.shop.id;
            tinyBean.shop = shopBean;
        }
        tinyBean.instruction = bean.instruction;
        tinyBean.stockCount = bean.stockCount;
        tinyBean.bargainCount = bean.bargainCount;
        tinyBean.isReserve = bean.isReserve;
        tinyBean.availableTimeRemind = bean.availableTimeRemind;
        return tinyBean;
    }
}
