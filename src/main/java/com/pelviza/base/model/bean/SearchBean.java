/*
 * Serializable search data: hot_tips strings and a list of SearchTipBean tips.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable{
    public List<String> hot_tips;
    public List<SearchTipBean> tips;
}
