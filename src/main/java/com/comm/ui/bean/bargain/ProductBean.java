/*
 * Gson-mapped bargain product with its shop, price group, status, coupons, images and related
 * articles. convert checks its flags in order and returns the result of the first one it
 * recognises. TO_TINY yields a new, reduced ProductBean that holds only a short list of fields.
 * That copy shares some nested objects with its source.
 */
package com.comm.ui.bean.bargain;

import androidx.annotation.Nullable;

import com.comm.ui.base.bean.BaseBeanConvert;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMoodBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.bean.shop.ShopExtraBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ArticleBean.bargains holds ProductBean items and subjects holds ArticleBean items, so the two
 * types nest in each other under serialization.
 */
public class ProductBean implements Serializable, BaseBeanConvert<ProductBean> {

    /**
     * Flag strings for convert, compared by string equality.
     */
    public static final String SHOP_TO_INT_ID = "SHOP_TO_INT_ID";
    public static final String TO_TINY = "TO_TINY";

    //全局
    @SerializedName(value = "id")
    public String bargainId;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "shop_id")
    public String shopId;

    @SerializedName(value = "shop")
    public ShopBean shop;

    @SerializedName(value = "price")
    public PriceGroupBean priceGroup;

    /**
     * Reads bargain_status or the alternate key status; Gson writes it back as bargain_status.
     */
    @SerializedName(value = "bargain_status", alternate = "status")
    public int bargainStatus;//"1.待开售 2.已下架 3.正常 4.已售缺 5.已过期  6.已下线"

    @SerializedName(value = "is_reserve")
    public boolean isReserve;

    @SerializedName(value = "bargain_status_label")
    public String bargainStatusLabel;

    @SerializedName(value = "available_time_remind")
    public String availableTimeRemind;

    @SerializedName(value = "instruction")
    public String instruction;

    //固定
    @SerializedName(value = "is_multiple")
    public int isMultiple; //1 - 自定义商家时间优惠模式

    /**
     * Filled from key extra as a ShopExtraBean.
     */
    @SerializedName(value = "extra")
    public ShopExtraBean bargainExtra;

    @SerializedName(value = "is_bookmarked")
    public boolean isBookmark;

    @SerializedName(value = "region")
    public String region;

    @SerializedName(value = "bargain_coupons")
    public List<CouponBean> couponsList;

    /**
     * Filled from key name, not from a shop-prefixed key.
     */
    @SerializedName(value = "name")
    public String shopName;

    @SerializedName(value = "view_count")
    public int viewCount;

    /**
     * Filled from key stock.
     */
    @SerializedName(value = "stock")
    public int stockCount;

    @SerializedName(value = "bargain_count")
    public int bargainCount;

    @SerializedName(value = "available_at")
    public String availableAt;

    @SerializedName(value = "expire_at")
    public String expireAt;

    //Local
    public String category;

    public String type;

    public List<String> tel;

    /**
     * Marked Nullable, so callers must check for null before iterating.
     */
    @Nullable
    public List<ArticleMoodBean> moods;

    //GetSearch
    @SerializedName(value = "images")
    public List<ImageBean> images;

    //GetDetails
    @SerializedName(value = "content")
    public String content;

    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "distance")
    public String distance;

    /**
     * Related ArticleBean items from key subjects.
     */
    @SerializedName(value = "subjects")
    public List<ArticleBean> subjects;

    @SerializedName(value = "option_share_display")
    public OptionShareDisplayBean optionShareDisplay;

    @SerializedName(value = "label_img")
    public String labelImageUrl;


    //Share
    @SerializedName(value = "cover")
    public String cover;

    @SerializedName(value = "share_image")
    public String shareImage;


    private ProductBean shopToIntId(ProductBean productBean) {
        return productBean;
    }

    /**
     * Builds a new bean holding only id, title, price group, status, instruction, stockCount,
     * bargainCount, isReserve, availableTimeRemind, the first image, and the shop's address and
     * id. Every other field keeps its default of null, 0 or false. Example: a source with three
     * images gives a tiny bean whose images list holds just the first.
     */
    private ProductBean toTiny(ProductBean productBean) {
        ProductBean tinyBean = new ProductBean();
        // images stays null when the source list is null or empty, rather than becoming an empty
        // list.
        if (productBean.images != null && productBean.images.size() > 0) {
            List<ImageBean> images = new ArrayList<>();
            images.add(productBean.images.get(0));
            tinyBean.images = images;
        }
        tinyBean.bargainId = productBean.bargainId;
        tinyBean.title = productBean.title;
        // The same PriceGroupBean object, not a copy, so both beans see later changes to it.
        tinyBean.priceGroup = productBean.priceGroup;
        tinyBean.bargainStatus = productBean.bargainStatus;
        // A fresh ShopBean receives only address and id; with no source shop, tinyBean.shop stays
        // null.
        if (productBean.shop != null) {
            ShopBean shopBean = new ShopBean();
            shopBean.address = productBean.shop.address;
            shopBean.id = productBean.shop.id;
            tinyBean.shop = shopBean;
        }
        tinyBean.instruction = productBean.instruction;
        tinyBean.stockCount = productBean.stockCount;
        tinyBean.bargainCount = productBean.bargainCount;
        tinyBean.isReserve = productBean.isReserve;
        tinyBean.availableTimeRemind = productBean.availableTimeRemind;
        return tinyBean;
    }

    // Applies only the first recognised flag.
    @Override
    public ProductBean convert(String... flags) {
        // Flags are checked in order and unknown ones are skipped. An empty flag list returns
        // this, and a null flag throws NullPointerException in the string switch.
        for (String flag : flags) {
            switch (flag) {
                case SHOP_TO_INT_ID:
                    return shopToIntId(this);
                case TO_TINY:
                    return toTiny(this);
            }
        }
        return this;
    }
}
