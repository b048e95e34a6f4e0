/*
 * Holds one search suggestion, whose fields cover several kinds of result, from places with a
 * distance to users with an alias and a display name. Two tips count as equal when title and type
 * match, so sets and maps keyed by tips treat them as duplicates whatever their other fields hold.
 */
package com.pelviza.base.model.bean;

import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.bean.base.BaseBeanConvert;

import java.io.Serializable;

public class SearchTipBean implements BaseBeanConvert<SearchTipBean>, Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    public String description;
    public String content;
    @SerializedName("alias")
    public String alias;
    public String value;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "distance")
    public String poiDistance;
    public String user_tel;
    public String user_avt;
    public String user_alias;
    public String user_real_name;
    public String user_name_display;
    @SerializedName(value = "is_hot")
    public int isHot;
    public String api_token;

    @Override
    public SearchTipBean convert(String... types) {
        // No case other than default exists, so every type given is reported and this same bean is
        // returned.
        SearchTipBean bean = this;
        for (String type : types) {
            switch (type) {
                default:
                    RetrofitService.reportError("The type: " + type + " has not been found.");
                    break;
            }
        }
        return bean;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes title, then type, with 31, and a null field counts as 0; with both null the result
        // is 31 × (31 × 1 + 0) + 0 = 961. It uses the same two fields as equals, so equal tips
        // hash alike.
        int result = 1;
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        SearchTipBean other = (SearchTipBean) obj;
        if (title == null) {
            if (other.title != null) return false;
        } else if (!title.equals(other.title)) return false;
        if (type == null) {
            if (other.type != null) return false;
        } else if (!type.equals(other.type)) return false;
        return true;
    }

}
