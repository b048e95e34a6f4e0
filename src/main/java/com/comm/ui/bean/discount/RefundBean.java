/*
 * Refund amount and date, both kept as strings, nested inside DiscountOrderDetailBean.
 */
package com.comm.ui.bean.discount;

import java.io.Serializable;

public class RefundBean implements Serializable {
    public String amount;
    public String date;
}
