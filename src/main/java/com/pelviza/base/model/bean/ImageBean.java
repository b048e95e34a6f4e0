/*
 * Describes a server image by size, url, type, alias and image tags.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageBean implements Serializable {

    public int width;
    public int height;
    public String url;
    public String type;
    /**
     * Starts as an empty list, so tags can be added without a null check.
     */
    public List<ImageLabelBean> labelList = new ArrayList<>();
    public String alias;

    public ImageBean() {

    }

    /**
     * Sets only url; width and height stay 0.
     */
    public ImageBean(String imageUrl) {
        url = imageUrl;
    }
}
