/*
 * One comment with its author, an optional reply target, like state and mentions. conversations
 * holds nested CommentBean replies, so the structure is recursive.
 */
package com.comm.ui.bean.article;

import com.comm.ui.bean.user.UserBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

    public String alias;

    public String body;

    public UserBean user;

    @SerializedName("reply_user")
    public UserBean replyUser;

    @SerializedName("is_owner")
    public boolean isOwner;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("replied_count")
    public int repliedCount;

    @SerializedName("user_liked")
    public boolean userLiked;

    @SerializedName("user_mentions")
    public List<ArticleMentionBean> mentions;

    /**
     * Nested comments of the same type; null when the JSON lacks the key.
     */
    public List<CommentBean> conversations;

}
