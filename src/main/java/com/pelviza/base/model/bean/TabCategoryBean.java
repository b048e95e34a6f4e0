/*
 * Second level of tab navigation: a category with an int id and a sub-navigation list.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class TabCategoryBean implements Serializable {
    public String name;
    public int id;
    public String title;
    public List<TabCategoryNavigationBean> nav;
}
