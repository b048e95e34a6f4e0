/*
 * Gson-mapped holder for one msg string, nested inside VerifyGoldBean.
 */
package com.pelviza.core.model.bean.discount;

import java.io.Serializable;

public class DiscountInfoBean implements Serializable {

    /**
     * msg : ok
     */

    public String msg;
}
