/*
 * A titled group whose nav list holds CarrotCategoryNavigateBean entries, with field names used as
 * they stand.
 */
package com.pelviza.base.model.bean;

import java.util.List;

public class CarrotCategoryBean {
    public List<CarrotCategoryNavigateBean> nav;
    public String title;
}
