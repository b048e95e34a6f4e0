package com.comm.ui.data.event;

/**
 * Description: 商品详情页显示优惠卷弹窗
 */
public class ShowCouponMessage {
}
