/*
 * Third level of tab navigation: a titled entry whose nav lists detail entries.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class TabCategoryNavigationBean implements Serializable {

    public String title;
    public String id;
    public List<TabCategoryNavigationDetailBean> nav;
}
