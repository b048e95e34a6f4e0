/*
 * Plain holder for a discount code check: its result text, the discount amount as a float and a
 * message.
 */
package com.comm.ui.bean.discount;

public class DiscountCodeBean {
    public String result;
    public float discount;
    public String message;
}
