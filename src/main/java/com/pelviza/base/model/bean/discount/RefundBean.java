/*
 * Holds a refund's amount and date, both as unparsed strings.
 */
package com.pelviza.base.model.bean.discount;

import java.io.Serializable;

public class RefundBean implements Serializable {
    public String amount;
    public String date;
}
