/*
 * Serializable second level of the tab tree: text fields, an isCheck flag that starts false, and a
 * nav list of detail entries.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class TabCategoryNavigationBean implements Serializable {
    public String id;
    public String title;
    public String description;
    public String image;
    public boolean isCheck;

    public String name;

    public String content;

    public List<TabCategoryNavigationDetailBean> nav;
}
