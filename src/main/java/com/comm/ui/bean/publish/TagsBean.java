/*
 * Groups tags under a title, with Gson filling sub_categories and detail as lists of
 * TagsDetailBean; content and id use their own names.
 */
package com.comm.ui.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagsBean implements Serializable {
    public String content;
    @SerializedName("title")
    public String title;
    @SerializedName("sub_categories")
    public List<TagsDetailBean> subCategories;

    @SerializedName("detail")
    public List<TagsDetailBean> detail;

    public String id;
}
