/*
 * Holds a discount-code reply of result, message and float discount.
 */
package com.pelviza.base.model.bean.discount;

public class DiscountCodeBean {
    public String result;
    public String message;
    public float discount;
}
