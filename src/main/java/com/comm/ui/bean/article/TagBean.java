/*
 * Gson-mapped hashtag data: text, images, flags, counters, contributor avatars and a list of
 * navigation cards. ArticleBean reads a list of these from JSON key hashtags.
 */
package com.comm.ui.bean.article;

import com.comm.ui.bean.NavigationBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagBean implements Serializable {

    public String id;
    public String tag;
    public String description;
    public String content;
    public String alias;
    public String cover;

    /**
     * last and index have no SerializedName, so they read keys of the same names.
     */
    public int last;
    public int index;

    public String icon;
    public String title;

    @SerializedName("des_title")
    public String desTitle;    // 图片说明  标签介绍
    @SerializedName("des_content")
    public String desContent; // 说明内容

    @SerializedName("subtitle")
    public String subTitle;     //副标题
    public String background;   //背景图

    @SerializedName("hot_label")
    public boolean hotLabel; //热门标签

    @SerializedName("new_label")
    public boolean newLabel; //新标签

    @SerializedName("is_old_version")
    public boolean isOldVersion; //是否是旧版专辑

    @SerializedName("views_count")
    public int viewsCount;//浏览次数

    @SerializedName("users_count")
    public int usersCount; //参与投稿的用户数量

    @SerializedName("subjects_count")
    public int subjectsCount; //参与投稿的帖子

    @SerializedName(value = "users_avt")
    public List<String> usersAvt; //参与投稿的用户头像

    /**
     * Nested NavigationBean list from key cards; null when the key is absent.
     */
    @SerializedName(value = "cards")
    public List<NavigationBean> cards;

    @SerializedName(value = "cards_title")
    public String cardsTitle;

}
