/*
 * String counters for an article; ArticleBean.toCountsBean builds one from flat count fields when
 * counts is null.
 */
package com.comm.ui.bean.article;

import java.io.Serializable;

public class ArticleCountsBean implements Serializable {

    public String like;                    //点赞数
    public String view;                    //浏览数
    public String share;                   //分享数
    public String bookmark;                //书签数

}
