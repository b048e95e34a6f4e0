/*
 * Holds one search suggestion read by Gson from JSON keys such as title, type, is_hot, alias and
 * distance, and can be passed around through Java serialization. Two tips are equal when both
 * title and type match, with null matching only null. hashCode mixes the same two fields, so tips
 * that differ only in other fields fall into one entry in a hash set.
 */
package com.comm.ui.bean.search;

import com.comm.ui.base.bean.BaseBeanConvert;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchTipBean implements Serializable,
        BaseBeanConvert<SearchTipBean> {

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;
    @SerializedName("is_hot")
    public int isHot; // 0 非热门 1 热门

    public String value; // 子话题高亮关键字
    public String description; //子话题描述

    //目标id或有的没有
    @SerializedName("alias")
    public String alias; //内容id
    @SerializedName("name")
    public String name; //店铺
    public String content; //子话题 和包含被搜到的帖子内容，若有具体的匹配出有搜索词  <em></em>替换红色

    @SerializedName("distance")
    public String poiDistance; //距离 "380m"

    public String user_alias;

    public String user_avt;

    public String user_name_display;

    public String user_tel;

    public String api_token;

    /**
     * Returns this same tip whatever options are passed, because the switch has no cases; an empty
     * option array skips the loop.
     */
    public SearchTipBean convert(String... option) {
        for (String str : option) {
            switch (str) {

            }
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain tip.
        if (getClass() != obj.getClass())
            return false;
        SearchTipBean other = (SearchTipBean) obj;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field adds its hash after the running total is scaled by 31, with null counting as
        // 0; with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }


}
