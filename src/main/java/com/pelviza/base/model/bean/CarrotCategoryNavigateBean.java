/*
 * A key, title and value triple, all strings, named exactly as the fields appear.
 */
package com.pelviza.base.model.bean;

public class CarrotCategoryNavigateBean {
    public String key;
    public String title;
    public String value;
}
