/*
 * Holds extra shop content from JSON: a dish name, a list of image strings, the posting user, and
 * a linked subject whose title key is read into subjectTitle.
 */
package com.comm.ui.bean.shop;

import com.comm.ui.bean.user.UserBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopExtraBean implements Serializable {

    @SerializedName("dish_name")
    public String dishName;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("subject_alias")
    public String subjectAlias; // "T0002AYH"
    @SerializedName("title")
    public String subjectTitle;
}
