/*
 * Models one order as Gson reads it: codes, product, shop, pricing, reservation and presale
 * details, plus display strings sent ready-made for showing. Fields without a SerializedName, such
 * as reservation, tel, nickname, week, message and coin, are matched under their own names.
 * Through BaseBeanConvert, convert lets a caller pass tags that pick a reshaping step, and only
 * TO_SHOP_STRING_ID is recognised.
 */
package com.comm.ui.bean.order;

import com.comm.ui.base.bean.BaseBeanConvert;
import com.comm.ui.bean.bargain.PriceGroupBean;
import com.comm.ui.bean.shop.ShopBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable, BaseBeanConvert<OrderBean> {
    /**
     * Tag a caller passes to convert to select the toShopStringId step.
     */
    public static final String TO_SHOP_STRING_ID = "TO_SHOP_STRING_ID";
    /**
     * The JSON key number fills id, so the order number serves as the identifier.
     */
    @SerializedName("number")
    public String id;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("keys")
    public List<ConsumerCodeBean> keys;

    @SerializedName("title")
    public String title;

    @SerializedName("name")
    public String shopName;

    @SerializedName("cover")
    public String cover;

    @SerializedName("content")
    public String content;

    /**
     * 订单状态
     */
    @SerializedName("status")
    public int status;

    @SerializedName("status_display")
    public String statusDisplay;

    @SerializedName("reward_status_display")
    public String rewardDisplay;

    @SerializedName("created_at")
    public String createTime;

    @SerializedName("limit_date")
    public String limitDate;

    @SerializedName("limit_date_label")
    public String limitDateLabel;

    @SerializedName("urls")
    public List<String> images;

    @SerializedName("tips")
    public String tips;


    @SerializedName("price")
    public PriceGroupBean priceGroup;

    @SerializedName("instance_id")
    public String instanceId;

    /**
     * Gson leaves boolean and int fields false or zero when their key is absent, so a missing
     * is_reserve reads as not reserved and a missing points_used as zero.
     */
    @SerializedName("is_reserve")
    public boolean isReserved;

    /**
     * 可用时间提醒
     */
    @SerializedName("available_time_remind")
    public String availableTimeRemind;

    /**
     * 是否可以更改预约信息
     */
    @SerializedName("can_change_reservation")
    public boolean canChangeReservation;

    /**
     * 预约信息
     */
    public ReservedTimeBean reservation;

    /**
     * 消费人的电话号码
     */
    public String tel;

    /**
     * 消费人
     */
    public String nickname;
    /**
     * 商家
     */
    @SerializedName("shop")
    public ShopBean shop;

    public String week;

    /**
     * 评论按钮显示的文字
     */
    @SerializedName("comment_button")
    public String commentButton;

    /**
     * 使用的积分数量。
     */
    @SerializedName("points_used")
    public int pointsUsed;

    /**
     * 红包提示
     */
    @SerializedName("reward_hint")
    public String rewardHint;


    @SerializedName("remark")
    public String remark;


    @SerializedName("presale_reservation")
    public PresaleReservationBean presaleReservation;

    public OrderMessage message;

    /**
     * 限制用法说明
     */
    @SerializedName("instruction")
    public String instruction;

    /**
     * 使用时间
     */
    @SerializedName("use_time")
    public String useTime;

    /**
     * 结束时间
     */
    @SerializedName("end_time")
    public String endTime;

    /**
     * 金币数
     */
    public String coin;

    /**
     * Scans the tags in order and acts on the first TO_SHOP_STRING_ID. A call with no tags, or
     * with only unknown ones, returns this object as is. For example, convert("x",
     * TO_SHOP_STRING_ID) skips "x" and returns toShopStringId(this).
     */
    @Override
    public OrderBean convert(String... metaString) {
        for (String s : metaString) {
            switch (s) {
                case TO_SHOP_STRING_ID:
                    return toShopStringId(this);
            }
        }
        return this;
    }

    private OrderBean toShopStringId(OrderBean orderBean) {
        return orderBean;
    }
}
