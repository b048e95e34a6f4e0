/*
 * Gson maps total_points to total and point_display to pointDisplay. use keeps its own name, and
 * missing counts read 0.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class BargainPointBean implements Serializable {
    @SerializedName("point_display")
    public String pointDisplay;
    @SerializedName("total_points")
    public int total;
    public int use;
}
