package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumerCodeBean implements Serializable {

    /**
     * status : 1
     */

    @SerializedName("number")
    public String number;
    /**
     * status is a String even though the sample value is numeric.
     */
    @SerializedName("status")
    public String status;

}
