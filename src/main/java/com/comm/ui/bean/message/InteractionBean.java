package com.comm.ui.bean.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.bean.ImageBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One interaction notice, such as a like, follow or bookmark, used both as Gson data and as a
 * multi-type adapter row. Its state field is also the view type, so changeState sets the layout
 * for a whole list before the list is shown. The constants 101, 102 and 104 are the values used
 * for that.
 */
public class InteractionBean implements Serializable,MultiItemEntity {
    /**
     * 点赞
     **/
    public static final int INTERACTION_TYPE_LIKE = 101;
    /**
     * 关注
     **/
    public static final int INTERACTION_TYPE_FOLLOW = 102;

    /**
     * 收藏
     **/
    public static final int INTERACTION_TYPE_BOOKMARKED = 104;


    /**
     * 点赞实体类型
     **/
    @SerializedName("likeable_type")
    public String likeableType;

    /**
     * 描述
     **/
    @SerializedName("content")
    public String content;

    /**
     * 内容
     **/
    @SerializedName("body")
    public String body;

    /**
     * 用户名字
     **/
    @SerializedName("user_name")
    public String userName;

    /**
     * 用户头像
     **/
    @SerializedName("user_avt")
    public String userAvt;

    /**
     * 用户别名
     **/
    @SerializedName("user_alias")
    public String userAlias;

    /**
     * 文章别名
     **/
    @SerializedName("subject_alias")
    public String subjectAlias;

    /**
     * 关注状态
     **/
    @SerializedName("follow_status")
    public String followStatus;

    /**
     * 状态或者区分类型
     **/
    @SerializedName("state")
    public int state;

    /**
     * 时间
     **/
    @SerializedName("time")
    public String time;

    /**
     * 封面
     **/
    @SerializedName("cover")
    public ImageBean cover;

    /**
     * 描述
     **/
    @SerializedName("description")
    public String description;

    /**
     * Sets state on every bean in place and collects the same objects into a new ArrayList. The
     * caller's beans are changed as well as returned. For example, changeState(list, 102) makes
     * each item report view type 102. An empty list gives an empty list, and a null list throws
     * NullPointerException.
     */
    public static List<InteractionBean> changeState(List<InteractionBean> list,int state){
        List<InteractionBean> mList = new ArrayList<>();
        for (InteractionBean bean : list){
            bean.state = state;
            mList.add(bean);
        }
        return mList;
    }

    @Override
    public int getItemType() {
        // Returns state unchanged, so a state outside 101, 102 and 104 needs its own adapter
        // layout.
        return state;
    }
}
