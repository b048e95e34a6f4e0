package com.pelviza.base.model.event;

/**
 * Empty marker event; its type alone carries the coupon-refresh meaning.
 */
public class CouponRefreshEvent {
}
