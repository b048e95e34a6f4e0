/*
 * Serializable record with an integer is_online flag, text from display_text and a list of tel
 * strings.
 */
package com.comm.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {

    @SerializedName("is_online")
    public int isOnline;
    @SerializedName("display_text")
    public String displayText;
    public List<String> tel;


}
