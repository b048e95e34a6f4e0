package com.comm.video.bean;

import com.comm.ui.bean.article.ArticleBean;
import com.comm.video.videolist.VideoItem;

/**
 * A video post of the vertical video list: the post as the feed sends it, played from its video.
 */
public class VideoPlayBean extends ArticleBean implements VideoItem {

    /** The picture shown until the video plays: the video's cover, else the post's cover. */
    public String getFirstFrame() {
        return video != null && video.cover != null ? video.cover : computeCover();
    }

    @Override
    public String getVideoUrl() {
        return video == null ? null : video.url;
    }
}
