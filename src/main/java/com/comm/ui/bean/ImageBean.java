/*
 * Serializable image record with size, type, URL and attached labels; Gson reads the labels from
 * either labelList or labels.
 */
package com.comm.ui.bean;

import com.comm.ui.bean.article.ImageLabelBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageBean implements Serializable {

    @SerializedName("alias")
    public String alias;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("type")
    public String type;
    @SerializedName(value = "labelList", alternate = "labels")
    public List<ImageLabelBean> labelList = new ArrayList<>();
    @SerializedName("url")
    public String url;

    public ImageBean() {
    }

    public ImageBean(String url) {
        this.url = url;
    }

}
