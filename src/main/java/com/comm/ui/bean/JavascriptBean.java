/*
 * Gson-mapped record of four strings, with model_type read into modelType.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

public class JavascriptBean {

    /**
     * type
     */
    @SerializedName("type")
    public String type;

    /**
     * key
     */
    @SerializedName("key")
    public String key;
    /**
     * value
     */
    @SerializedName("value")
    public String value;

    /**
     * model_type
     */
    @SerializedName("model_type")
    public String modelType;

}
