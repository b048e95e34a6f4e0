/*
 * Holds a points balance read from JSON; use and isChange have no SerializedName, so they map by
 * their own field names.
 */
package com.pelviza.base.model.bean.coupon;

import com.google.gson.annotations.SerializedName;

public class IntegralBean {

    @SerializedName("total_points")
    public int totalPoints;
    @SerializedName("usable_points")
    public int usablePoints;
    public int use;
    public boolean isChange;
}
