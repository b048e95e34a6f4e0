/*
 * Tells from JSON whether points are shown, and carries the amount as text.
 */
package com.comm.ui.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointAdmissionBean implements Serializable {

    @SerializedName("show_point")
    public boolean showPoint; //是否显示积分
    public String amount;
}
