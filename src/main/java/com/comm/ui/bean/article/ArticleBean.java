/*
 * Holds one article as parsed from JSON by Gson, plus three behaviours built on its fields.
 * computeCover picks a cover URL through a fixed fallback order. getItemType gives a multi-type
 * list adapter a view type based only on isOpenOdyssey. convert applies named flag steps;
 * TO_COUNTS fills the grouped counts object from the flat count fields, changing this same
 * instance. Call convert(TO_COUNTS) before reading counts when the JSON may carry only the flat
 * counters.
 */
package com.comm.ui.bean.article;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.base.bean.BaseBeanConvert;
import com.comm.ui.bean.CityBean;
import com.comm.ui.bean.PoiBean;
import com.comm.ui.bean.ShareBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.user.UserBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity lets the adapter ask getItemType for each item, and BaseBeanConvert lets callers
 * run convert with flag strings. Java serialization follows the whole graph, including nested
 * ArticleBean instances reached through carrot.subject or bargains.
 */
public class ArticleBean implements Serializable, MultiItemEntity, BaseBeanConvert<ArticleBean> {

    /**
     * getItemType returns only TYPE_ARTICLE or TYPE_OTHER; the topic and draft codes are never
     * produced in this class.
     */
    public final static int TYPE_ARTICLE = 201;
    /**
     * 话题
     */
    public final static int TYPE_TOPIC = 202;
    /**
     * 草稿
     */
    public final static int TYPE_DRAFT = 203;

    public final static int TYPE_OTHER = 204;

    /**
     * Flag for convert, matched by string equality in its switch; it triggers toCountsBean.
     */
    public static final String TO_COUNTS = "TO_COUNTS";

    public String id;
    public String title;
    public String body;
    public String type;
    public String alias;
    public String status;
    /**
     * Read from JSON key is_open_odyssey; it is the only input to getItemType.
     */
    @SerializedName(value = "is_open_odyssey")
    public boolean isOpenOdyssey;
    @SerializedName("share_count")
    public int shareCount;

    @SerializedName("share_image")
    public String shareImage;

    @SerializedName(value = "shop_id")
    public String shopId;
    @SerializedName(value = "shop_name")
    public String shopName;
    @SerializedName(value = "shop_info")
    public String shopInfo;
    @SerializedName(value = "extra")
    public String extra;
    @SerializedName("is_shop")
    public boolean isShop;

    @SerializedName(value = "reply_total_count")
    public int replyTotalCount;
    public String distance;
    public float score;
    public List<String> promotion;
    /**
     * May be missing from the JSON; convert(TO_COUNTS) then builds it from likeCount, viewCount,
     * shareCount and bookmarkCount.
     */
    public ArticleCountsBean counts;
    public List<CommentBean> comments;
    public String question;
    public String data;
    /**
     * Marked Nullable, so callers must check for null before iterating.
     */
    @Nullable
    public List<ArticleMoodBean> moods;

    public ArticleMediaBean video;
    public ArticleMediaBean cover;
    public List<ArticleMediaBean> images;
    /**
     * The Java name differs from the key: tags is filled from hashtags.
     */
    @SerializedName(value = "hashtags")
    public List<TagBean> tags;
    @SerializedName(value = "mark")
    public MarkBean mark;
    public ShareBean share;

    public CityBean city;
    public PoiBean poi;

    /**
     * viewCount and bookmarkCount are strings, while likeCount and shareCount are ints;
     * toCountsBean turns all four into strings.
     */
    @SerializedName("view_count")
    public String viewCount;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("user_liked")
    public boolean userLiked;
    @SerializedName("bookmark_count")
    public String bookmarkCount;
    @SerializedName("bookmarks")
    public String bookmarks;
    @SerializedName("user_bookmarked")
    public boolean userBookmarked;

    /**
     * Filled from key is_featured, not from a key named after the field.
     */
    @SerializedName(value = "is_featured")
    public boolean isOfficialRecommend;

    public UserBean user;

    /**
     * 吉祥物
     */
    @SerializedName("carrot")
    public CarrotBean carrot;

    @SerializedName("carrot_status")
    public int carrotStatus;

    @SerializedName("category_id")
    public String categoryId;

    @SerializedName(value = "user_mentions")
    public List<ArticleMentionBean> mentions;

    @SerializedName("keywords")
    public List<String> keywords;

    @SerializedName(value = "shop_products")
    public List<ShopProduct> shopProducts;

    @SerializedName(value = "shop_visit")
    public ShopVisitBean shopVisit;

    @SerializedName("max_recommend")
    public int maxRecommend;
    @SerializedName("hot_tag")
    public boolean hotTag;

    //Bargain
    @SerializedName(value = "official_bookmark")
    public boolean officialBookmark;

    /**
     * ProductBean.subjects holds ArticleBean lists, so the two bean types can nest inside each
     * other.
     */
    public List<ProductBean> bargains;


    /**
     * Builds counts only when it is null, so a counts object from the server is never overwritten
     * and repeat calls change nothing. Example: likeCount 12 and shareCount 3 give counts.like
     * "12" and counts.share "3". Works on and returns the passed bean itself, not a copy.
     */
    private ArticleBean toCountsBean(ArticleBean subjectBean) {
        if (subjectBean.counts == null) {
            ArticleCountsBean countsBean = new ArticleCountsBean();
            countsBean.like = String.valueOf(subjectBean.likeCount);
            countsBean.view = String.valueOf(subjectBean.viewCount);
            countsBean.share = String.valueOf(subjectBean.shareCount);
            countsBean.bookmark = String.valueOf(subjectBean.bookmarkCount);
            subjectBean.counts = countsBean;
        }
        return subjectBean;
    }


    /**
     * Returns the first available source: shareImage if non-null (even when empty), else the first
     * image's url, else video.cover, else "". It never returns null. Example: shareImage null,
     * images empty and video.cover "v.jpg" give "v.jpg".
     */
    public String computeCover() {
        String cover = "";
        if (shareImage != null) {
            cover = shareImage;
        } else {
            // The checks run in this order because get(0) on an empty list throws, and the first
            // element or its url may be null.
            if (images != null && images.size() > 0 && images.get(0) != null && images.get(0).url != null) {
                cover = images.get(0).url;
            } else if (video != null && video.cover != null) {
                cover = video.cover;
            }
        }
        return cover;
    }

    /**
     * A false isOpenOdyssey gives 201 (TYPE_ARTICLE); a true one gives 204 (TYPE_OTHER).
     */
    @Override
    public int getItemType() {
        if (!isOpenOdyssey){
            return TYPE_ARTICLE;
        }else {
            return TYPE_OTHER;
        }
    }

    /**
     * Runs each flag in order on the same bean and returns it. Unknown flags are ignored, and an
     * empty flag list returns this unchanged. A null flag throws NullPointerException in the
     * string switch. Because toCountsBean changes the bean in place, the result is always this
     * instance.
     */
    @Override
    public ArticleBean convert(String... flags) {
        ArticleBean bean = this;
        for (String flag : flags) {
            switch (flag) {
                case TO_COUNTS:
                    bean = toCountsBean(bean);
                    break;
            }
        }
        return bean;
    }
}
