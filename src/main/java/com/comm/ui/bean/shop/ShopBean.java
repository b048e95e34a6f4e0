/*
 * Carries one shop's details as read by Gson, from name, address and phone lists to discount,
 * card, blind box and Wi-Fi data held in nested beans. Fields without SerializedName are filled
 * from the JSON key with the same name as the field. As a MultiItemEntity it reports a fixed item
 * type, so a multi-type list adapter can choose a layout for it. convert lets callers ask for a
 * variant of the bean by passing an option string.
 */
package com.comm.ui.bean.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.base.bean.BaseBeanConvert;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.PoiBean;
import com.comm.ui.bean.article.Bargain;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable, BaseBeanConvert<ShopBean>, MultiItemEntity {

    /**
     * Option string that convert looks for; passing it sends the bean through toStringId.
     */
    public static final String TO_STRING_ID = "TO_STRING_ID";
    @SerializedName("id")
    public String id;
    public String shop_id;
    @SerializedName("region")
    public String region;
    @SerializedName("distance")
    public String distance; // "1.3"
    public String surrounding; //停车位
    public String service; //服务
    /**
     * Reads name from the name key, or from shop_name when the JSON uses that key instead.
     */
    @SerializedName(alternate = "shop_name", value = "name")
    public String name;
    @SerializedName("price")
    public String price; //文本描述
    @SerializedName("address")
    public String address;
    public List<String> keywords;
    public List<String> tel;
    @SerializedName("tels")
    public List<String> tels;
    public String taste; //口味
    @SerializedName("score")
    public float score; //分数
    public List<ImageBean> images;
    public List<ShopDelicacyBean> delicacies; //美食
    @SerializedName("shop_products")
    public List<Bargain> shopProducts;
    @SerializedName("interested_count")
    public int interestedCount; //感兴趣的，想上舌
    public String subject_count;
    public int review_count;
    @SerializedName("extra")
    public ShopExtraBean extra;
    public int carrot_status; //吐槽状态
    public PoiBean poi;
    public double longitude; //经度
    public double latitude;
    @SerializedName("point_admission")
    public PointAdmissionBean pointAdmission;
    @SerializedName("interested_count_display")
    public String interestedCountDisplay; //个"感兴趣" "1.2万“想上舌”" "1.2w“想上舌”" "“想上舌”" | "1.2万“想去”" "1.2w“想去”" "“想去”"
    @SerializedName("credential")
    public boolean credential; //true 是商家，显示想去，false 想上舌
    @SerializedName("category")
    public String category;
    @SerializedName("min_discount")
    public String minDiscount;
    @SerializedName("discount_top_img")
    public String discountTopImg;
    @SerializedName("discount_vault")
    public DiscountVaultBean discountVault;
    @SerializedName("discount_config")
    public DiscountConfigBean discountConfig;
    @SerializedName("black_card_commission_percent")
    public String cardCommission; //"20%"
    @SerializedName("black_card_discount")
    public String cardDiscount; //"7折"
    @SerializedName("vault_discount")
    public double vaultDiscount;
    @SerializedName("type")
    public String type; // "retail"

    public double discount; // 用于计算某个维度的折扣

    @SerializedName("blind_box")
    public SerializableShopBlindBox blindBox;

    public WifiBean wifi;
    @SerializedName("cover")
    public String cover;
    public String biz_time;
    @SerializedName("location")
    public List<Double> location; //必须，经度，纬度
    public boolean isTitle = false;
    @SerializedName("draft_id")
    public String draftId;

    public String amap_id;

    @SerializedName("cityname")
    public String cityName;

    @SerializedName("rt_id")
    public String rtId;

    /**
     * Scans the options in order and returns at the first TO_STRING_ID match. With no match, or no
     * options at all, it returns this bean itself. toStringId returns its argument unchanged, so
     * both paths give back the same instance.
     */
    public ShopBean convert(String... option) {
        for (String str : option) {
            // Calling equals on the constant means a null option never throws.
            if (TO_STRING_ID.equals(str)) {
                return toStringId(this);
            }
        }
        return this;
    }

    private ShopBean toStringId(ShopBean bean) {
        return bean;
    }

    @Override
    public int getItemType() {
        // Fixed view type the adapter uses to pick this bean's layout; other beans in the same
        // list need different values to get different layouts.
        return 1008;
    }
}
