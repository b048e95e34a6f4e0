/*
 * Holds one product review with its body, images and reviewer; the field names match the JSON keys
 * directly, so no SerializedName is needed.
 */
package com.comm.ui.bean.shop;

import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.user.UserBean;

import java.io.Serializable;
import java.util.List;

public class ProductTalkBean implements Serializable {

    public String body;
    public List<ImageBean> images;
    public UserBean user; //评论人
    public String subject_alias; //点评关联话题的id
    public int like_count; //好评
    public int carrots_count; //萝卜
}
