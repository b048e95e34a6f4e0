/*
 * One image or video entry; videoToMedia tags an existing instance as video in place.
 */
package com.comm.ui.bean.article;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleMediaBean implements Serializable {


    public String alias;
    public String cover;
    public int width;
    public int height;
    public int type; //0->图片 1->视频
    public String url;                             //视频/图片链接
    public String priority;   //优先级

    /**
     * Reads key labelList or labels and writes labelList. It starts empty, so a bean built in code
     * has a list rather than null.
     */
    @SerializedName(value = "labelList", alternate = "labels")
    public List<ImageLabelBean> labels = new ArrayList<>();   //图片标签

    /**
     * Changes and returns the same object without copying; a null argument throws
     * NullPointerException.
     */
    public static ArticleMediaBean videoToMedia(ArticleMediaBean video) {
        video.type = 1;
        return video;
    }
}
