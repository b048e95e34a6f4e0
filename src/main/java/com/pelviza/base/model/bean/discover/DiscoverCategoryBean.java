/*
 * Plain id and content pair for one discover category.
 */
package com.pelviza.base.model.bean.discover;

/**
 * 分类
 */
public class DiscoverCategoryBean {

    public String id;
    public String content;
}
