/*
 * Extra data attached to a shop or product: a user, a subject's title and alias, a dish name, and
 * image strings.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopExtraBean implements Serializable {

    @SerializedName("user")
    public UserBean user;

    @SerializedName("title")
    public String subjectTitle;

    @SerializedName("subject_alias")
    public String subjectAlias;

    @SerializedName("dish_name")
    public String dishName;

    @SerializedName("images")
    public List<String> images;
}
