/*
 * Holds strings, a touch-down point, an ImageLabelBean, an image position and an optional width,
 * height and edit flag, all as public fields of a Serializable type.
 */
package com.comm.ui.data.event;

import com.comm.ui.bean.article.ImageLabelBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LineViewMessage implements Serializable {
    public ArrayList<String> texts;
    public float downX;
    public float downY;
    public ImageLabelBean label;
    public int imagePos;
    public boolean isEdit;
    public int height;
    public int width;

    /**
     * Leaves width and height at 0 and isEdit at false.
     */
    public LineViewMessage(ArrayList<String> texts, float downX, float downY, ImageLabelBean label, int imagePos) {
        this.texts = texts;
        this.downX = downX;
        this.downY = downY;
        this.label = label;
        this.imagePos = imagePos;
    }

    /**
     * Takes width before height, the reverse of the field order, so passing 300 then 200 sets
     * width 300 and height 200.
     */
    public LineViewMessage(ArrayList<String> texts, float downX, float downY, int width, int height, ImageLabelBean label, int imagePos, boolean isEdit) {
        this.texts = texts;
        this.downX = downX;
        this.downY = downY;
        this.width = width;
        this.height = height;
        this.label = label;
        this.imagePos = imagePos;
        this.isEdit = isEdit;
    }
}
