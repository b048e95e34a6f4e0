/*
 * Serializable leaf of the tab tree, holding only an id and a title.
 */
package com.comm.ui.bean;

import java.io.Serializable;

public class TabCategoryNavigationDetailBean implements Serializable {

    public String id;
    public String title;

}
