/*
 * One user mention, with the user's alias and name plus two int positions, index and last.
 */
package com.comm.ui.bean.article;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArticleMentionBean implements Serializable {

    @SerializedName("user_alias")
    public String userAlias;

    @SerializedName("user_name")
    public String userName;

    public int index;

    public int last;

    /**
     * The field created_at is read from JSON key createdAt.
     */
    @SerializedName("createdAt")
    public String created_at;
}
