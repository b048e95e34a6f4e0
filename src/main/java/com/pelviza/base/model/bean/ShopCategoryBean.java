/*
 * A named category with info text and a detail list of ShopCategoryNavigateBean.
 */
package com.pelviza.base.model.bean;

import java.util.List;

public class ShopCategoryBean {
    public List<ShopCategoryNavigateBean> detail;
    public String info;
    public String name;
}
