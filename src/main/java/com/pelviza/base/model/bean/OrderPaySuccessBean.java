/*
 * Holds the result of a successful payment: a group end time as a long, the remaining count, and
 * group number, order number and information strings.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class OrderPaySuccessBean implements Serializable {

    /**
     * group_end_time : 1537448648000
     * remain_count : 4
     */

    public long group_end_time;
    public int remain_count;
    public String group_number;
    public String number;
    public String information;

}
