/*
 * Carries like and bookmark counts, read from the like_count and bookmark_count JSON keys.
 */
package com.comm.ui.bean.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeCountBean implements Serializable {

    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("bookmark_count")
    public int bookmarkCount;
}
