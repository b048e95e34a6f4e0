/*
 * Holds one key, value and type entry. Gson maps model_type onto modelType; the other three fields
 * keep their JSON names.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

public class JavascriptBean {

    /**
     * key : token
     * type : post
     * model_type : app
     */

    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
    @SerializedName("type")
    public String type;
    @SerializedName("model_type")
    public String modelType;
}
