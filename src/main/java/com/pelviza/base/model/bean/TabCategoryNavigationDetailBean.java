/*
 * Last level of tab navigation: just a title and an id.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class TabCategoryNavigationDetailBean implements Serializable {

    public String title;
    public String id;
}
