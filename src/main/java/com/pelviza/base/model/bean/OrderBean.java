/*
 * Holds one order as returned by the server, mixing the older shop's snake_case fields with
 * Gson-mapped fields such as status, number and the price group. convert, from BaseBeanConvert,
 * applies named conversions by type string and returns the resulting order.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.bean.base.BaseBeanConvert;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements BaseBeanConvert<OrderBean>, Serializable {
    // Fields of the older shop's order pages.
    public PriceBean pay_price;
    public ProductBean product;
    public List<ProductGroupBean> groups;
    public int amount;
    public String standard_name;
    public int remain_count;
    public long remain_time;
    public String group_end_time;
    public String group_number;
    public String order_type;
    public String amap_id;

    /**
     * The only type name that convert recognises.
     */
    public static final String TO_SHOP_STRING_ID = "TO_SHOP_STRING_ID";

    public String week;
    @SerializedName("status_display")
    public String statusDisplay;
    @SerializedName("status")
    public int status;
    @SerializedName("instance_id")
    public String instanceId;
    @SerializedName("cover")
    public String cover;
    /**
     * The JSON key "number" is read into id.
     */
    @SerializedName("number")
    public String id;
    @SerializedName("remark")
    public String remark;
    @SerializedName("tips")
    public String tips;
    @SerializedName("end_time")
    public String endTime;
    public ReservedTimeBean reservation;
    public String nickname;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;
    /**
     * The JSON key "name" holds the shop's name.
     */
    @SerializedName("name")
    public String shopName;
    @SerializedName("use_time")
    public String useTime;
    @SerializedName("created_at")
    public String createTime;
    @SerializedName("urls")
    public List<String> images;
    @SerializedName("price")
    public PriceGroupBean priceGroup;
    /**
     * Parsed as ConsumerCodeBean entries, not OrderKeyBean.
     */
    @SerializedName("keys")
    public List<ConsumerCodeBean> keys;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("points_used")
    public int pointsUsed;
    @SerializedName("reward_hint")
    public String rewardHint;
    @SerializedName("reward_status_display")
    public String rewardDisplay;
    @SerializedName("can_change_reservation")
    public boolean canChangeReservation;
    @SerializedName("available_time_remind")
    public String availableTimeRemind;
    @SerializedName("is_reserve")
    public boolean isReserved;
    @SerializedName("instruction")
    public String instruction;
    @SerializedName("tel")
    public String tel;

    @SerializedName("shop")
    public ShopBean shop;

    @Override
    public OrderBean convert(String... types) {
        OrderBean data = this;
        for (String type : types) {
            switch (type) {
                case TO_SHOP_STRING_ID:
                    data = toShopStringId(this);
                    break;
                default:
                    RetrofitService.reportError("The type: " + type + " has not been found.");
                    // continue goes on to the next type instead of reaching the break after the
                    // switch.
                    continue;
            }
            // Reached only after a known type, so at most one conversion runs.
            break;
        }

        return data;
    }

    private OrderBean toShopStringId(OrderBean data) {
        return data;
    }
}
