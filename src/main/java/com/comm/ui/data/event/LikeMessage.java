/*
 * Holds a liked flag, a like count and an alias as public fields set by the constructor.
 */
package com.comm.ui.data.event;

public class LikeMessage {

    public boolean liked;
    public int likeCount;
    public String alias;

    public LikeMessage(boolean liked, int likeCount, String alias) {
        this.liked = liked;
        this.likeCount = likeCount;
        this.alias = alias;
    }
}
