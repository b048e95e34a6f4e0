/*
 * Holds a rule text and the carousel images shown with it, each parsed as a CarouselBean.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class HelpCarouselBean implements Serializable {

    /**
     * rule : 规则
     * images : [{"image":"a","navigate":"t","navigate_alias":"alias","url":"32mcqznfks5s7dp5wo"}]
     */

    public String rule;
    public List<CarouselBean> images;

}
