/*
 * Describes reservation options for a presale order: shop phone numbers, whether reserving is
 * allowed, the button text, a category label and content, and the reservation method, all read by
 * Gson from snake_case keys.
 */
package com.comm.ui.bean.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PresaleReservationBean implements Serializable {

    /**
     * 商家电话
     */
    @SerializedName("shop_tels")
    public List<String> tels;

    /**
     * 是否可以预约
     */
    @SerializedName("can_reserve")
    public boolean canReserve;

    /**
     * 预约按钮文案
     */
    @SerializedName("reservation_btn")
    public String reservationBtn;

    /**
     * 预售分类标签
     */
    @SerializedName("presale_reservation_label")
    public String reservationLabel;

    /**
     * 预售分类内容
     */
    @SerializedName("presale_reservation_content")
    public String reservationContent;

    /**
     * 预约方式
     */
    @SerializedName("reserve_type")
    public String reserveType;
}
