package com.comm.ui.bean.message;

import java.io.Serializable;

/**
 * One comment or mention notice. It holds alias, content, cover, type and date, plus a nested
 * UserInfo with the other user's alias, name and avatar.
 */
public class CommentMentionBean implements Serializable {
    public String alias;
    public String content;
    public String cover;
    public String type;
    public String date;
    public UserInfo user;

    public static class UserInfo implements Serializable {
        public String alias;
        public String name;
        public String avt;
    }
}
