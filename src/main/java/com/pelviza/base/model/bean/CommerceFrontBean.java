/*
 * Pairs a list of carousel slides with a list of cover images.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class CommerceFrontBean implements Serializable {

    public List<CarouselBean> carousels;
    public List<ImageBean> covers;

}
