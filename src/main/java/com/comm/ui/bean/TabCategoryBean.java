/*
 * Serializable tab category holding name, title, id and a nav list of TabCategoryNavigationBean
 * entries.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class TabCategoryBean implements Serializable {

    public String name;

    public String title;

    public List<TabCategoryNavigationBean> nav;

    public String id;
}
