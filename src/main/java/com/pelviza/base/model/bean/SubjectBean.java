/*
 * Gson-built post with text, media, counters, author, comments and linked bargains. getCover picks
 * one image URL, and convert, from BaseBeanConvert, can build the counts object from the flat
 * like, view, share and bookmark ints when counts is missing.
 */
package com.pelviza.base.model.bean;

import android.text.TextUtils;

import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.publish.VideoBean;
import com.google.gson.annotations.SerializedName;
import com.pelviza.base.model.bean.base.BaseBeanConvert;
import com.pelviza.base.model.service.RetrofitService;

import java.io.Serializable;
import java.util.List;

public class SubjectBean implements Serializable, BaseBeanConvert<SubjectBean> {
    // State and details of the older screens' post cards and the publish screen's edit.
    @SerializedName("user_liked")
    public boolean isLiked;
    @SerializedName("user_bookmarked")
    public boolean isBookmarked;
    @SerializedName("is_official_bookmarked")
    public boolean isOfficialBookmarked;
    @SerializedName("max_recommend")
    public int maxRecommend;
    // The older discover page read the city as an object; the server now sends another shape under that name.
    public transient CityBean city;
    @SerializedName("poi")
    public PoiBean poi;
    @SerializedName("question")
    public String question;
    @SerializedName("hashtags")
    public List<TagBean> tags;
    @SerializedName("keywords")
    public List<String> keywords;


    /**
     * The only param value convert acts on; any other string is reported as an error.
     */
    public static final String TO_COUNTS = "TO_COUNTS";

    public String id;
    @SerializedName("alias")
    public String alias;
    @SerializedName("body")
    public String body;
    @SerializedName("bookmark_count")
    public int bookmarkCount;
    @SerializedName("comments")
    public List<CommentBean> comments;
    @SerializedName("counts")
    public CountsBean counts;
    @SerializedName("images")
    public List<ImageBean> images;

    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("score")
    public float score;
    @SerializedName("share_count")
    public int shareCount;
    @SerializedName("shop_id")
    public String shopId;

    @SerializedName("status")
    public String status;

    @SerializedName("title")
    public String title;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("video")
    public VideoBean video;

    @SerializedName("view_count")
    public int viewCount;
    @SerializedName("bargains")
    public List<ProductBean> bargains;

    /**
     * Fills counts only when it is null, so a counts object that came with the JSON is kept even
     * if it disagrees with the ints. For example, likeCount 12 and viewCount 340 with no counts
     * give like "12" and view "340". It changes the given bean and returns that same object.
     */
    private SubjectBean toCountsBean(SubjectBean bean) {
        if (bean.counts == null) {
            CountsBean countsBean = new CountsBean();
            countsBean.like = String.valueOf(bean.likeCount);
            countsBean.view = String.valueOf(bean.viewCount);
            countsBean.share = String.valueOf(bean.shareCount);
            countsBean.bookmark = String.valueOf(bean.bookmarkCount);
            bean.counts = countsBean;
        }
        return bean;
    }

    /**
     * 优先返回视频封面；如若没有，则返回图片地址；图片地址，则是第一张
     */
    public String getCover() {
        // TextUtils.isEmpty treats null and "" alike, so a video with an empty coverUrl falls
        // through to the images.
        if (video != null && !TextUtils.isEmpty(video.coverUrl)) {
            return video.coverUrl;
        }
        if (images != null && images.size() > 0) {
            // Can still return null if the first image has no url.
            return images.get(0).url;
        }
        return null;
    }

    @Override
    public SubjectBean convert(String... params) {
        // The first TO_COUNTS returns at once, so later params are never examined. Unknown params
        // before it are reported and skipped: convert("X", TO_COUNTS) reports X, then fills
        // counts. No params returns the bean unchanged, and a null entry throws
        // NullPointerException in the string switch.
        for (String param : params) {
            switch (param) {
                case TO_COUNTS:
                    return toCountsBean(this);
                default:
                    RetrofitService.reportError("The type: "+param+" has not been found.");
            }
        }
        return this;
    }
}
