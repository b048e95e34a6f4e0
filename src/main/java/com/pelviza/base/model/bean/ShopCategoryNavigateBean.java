/*
 * One entry with num and content texts plus a nested regions list, with names used as they stand.
 */
package com.pelviza.base.model.bean;

import java.util.List;

public class ShopCategoryNavigateBean {
    public String area_content;
    public String content;
    public String num;
    public List<ShopCategoryRegionBean> regions;
}
