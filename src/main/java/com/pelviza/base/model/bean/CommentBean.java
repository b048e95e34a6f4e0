package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {


    /**
     * subject_alias : xxxxxxxxxx
     * user_name : xxxxxxxxxxxx
     * body : 《边境杀手》第四部竟然成了喜剧？
     * time : xxxxxxxxxx
     * user_alias : xxxxxxxxx
     * user_liked : true
     * like_count : 2
     * replied_count : 1
     * alias : xxxxxxxxxxx
     * is_owner : true
     * voice : null
     */

    public String subject_alias;
    public String user_avt;
    public String user_name;
    public String body;
    /**
     * cover is a full ImageBean here, not a URL string.
     */
    public ImageBean cover;
    public String time;
    public String user_alias;
    public boolean user_liked;
    public int like_count;
    public int replied_count;
    public String alias;
    public boolean is_owner;
    public Object voice;
    public UserBean user;
    public String created_at;
    /**
     * Replies nest recursively as CommentBean. reply_user holds the user being answered; user
     * holds the author.
     */
    public List<CommentBean> conversations;
    public UserBean reply_user;
}
