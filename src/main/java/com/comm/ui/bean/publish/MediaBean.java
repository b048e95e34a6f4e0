/*
 * Represents one media item being published: an uploaded image or video, a local file, or the add
 * placeholder, told apart by pathType. The static factories build uploaded items from ImageBean or
 * ArticleMediaBean, or the placeholder tile, and getPath picks which location to show from
 * pathType, type and whichever local paths are filled.
 */
package com.comm.ui.bean.publish;

import android.text.TextUtils;

import com.comm.ui.R;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.bean.article.ImageLabelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBean implements Serializable {

    /**
     * Set by the factories to "image/", "video/" or "add/"; getPath only tests whether it starts
     * with video.
     */
    public String type;//视频或者图片
    /**
     * 0:标识已经上传到服务器，1:本地路径，2:添加占位图
     */
    public int pathType;
    public String localPath;
    /**
     * 压缩后的路径
     */
    public String localCompressPath;

    /**
     * 裁剪后的路径
     */
    public String localCutPath;
    public int width;
    public int height;

    /**
     * 视频总时长
     */
    public long videoDuration;

    public String networkUrl;

    /**
     * 视频封面地址
     */
    public String videoCoverNetworkUrl;
    public String alias;

    /**
     * Starts empty, but the image factories replace it with the source bean's own list, so both
     * beans then share one list.
     */
    public List<ImageLabelBean> imageLabelList = new ArrayList<>();

    public int resourcePath;


    public static MediaBean imageBeanToMedia(ImageBean bean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        mediaBean.height = bean.height;
        mediaBean.width = bean.width;
        mediaBean.pathType = 0;
        mediaBean.alias = bean.alias;
        mediaBean.imageLabelList = bean.labelList;
        mediaBean.networkUrl = bean.url;
        return mediaBean;
    }

    public static MediaBean videoBeanToMedia(ArticleMediaBean bean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "video/";
        mediaBean.pathType = 0;
        mediaBean.alias = bean.alias;
        mediaBean.networkUrl = bean.url;
        mediaBean.height = bean.height;
        mediaBean.width = bean.width;
        mediaBean.videoCoverNetworkUrl = bean.cover;
        return mediaBean;
    }

    public static MediaBean imageBeanToMedia(ArticleMediaBean bean) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "image/";
        mediaBean.height = bean.height;
        mediaBean.width = bean.width;
        mediaBean.pathType = 0;
        mediaBean.alias = bean.alias;
        mediaBean.imageLabelList = bean.labels ;
        mediaBean.networkUrl = bean.url;
        return mediaBean;
    }

    /**
     * Placeholder tile that carries a drawable resource instead of a path, and getPath returns an
     * empty string for it.
     */
    public static MediaBean addAddImage() {
        MediaBean mediaBean = new MediaBean();
        mediaBean.type = "add/";
        mediaBean.pathType = 2;
        mediaBean.resourcePath = R.drawable.ic_pub_add_image;
        return mediaBean;
    }

    /**
     * For local items type must be set, since it is read without a null check. Videos prefer the
     * uploaded cover URL over the local file; images prefer the compressed copy, then the cropped
     * one, then the original, so with localCompressPath empty and localCutPath "c.jpg" the result
     * is "c.jpg". Any pathType other than 0, 1 or 2 gives null.
     */
    public String getPath() {
        if (pathType == 0) {//网络类型路径
            return networkUrl;
        } else if (pathType == 2) {//添加本地占位图
            return "";
        } else if (pathType == 1) {//或本地路径
            if (type.startsWith("video")) {
                if (!TextUtils.isEmpty(videoCoverNetworkUrl)) {
                    return videoCoverNetworkUrl;
                } else {
                    return localPath;
                }
            } else {
                if (!TextUtils.isEmpty(localCompressPath)) {
                    return localCompressPath;
                } else if (!TextUtils.isEmpty(localCutPath)) {
                    return localCutPath;
                } else {
                    return localPath;
                }
            }
        }
        return null;
    }
}
