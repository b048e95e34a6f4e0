/*
 * A region's num and content, both kept as strings.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class ShopCategoryRegionBean implements Serializable {
    public String region_content;
    public String region_num;
}
