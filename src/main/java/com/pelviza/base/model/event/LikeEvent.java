package com.pelviza.base.model.event;

/**
 * The like state and count of the post alias changed.
 */
public class LikeEvent {
    public boolean isLiked;
    public int likeCount;
    public String alias;

    public LikeEvent(boolean isLiked, int likeCount, String alias) {
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.alias = alias;
    }
}
