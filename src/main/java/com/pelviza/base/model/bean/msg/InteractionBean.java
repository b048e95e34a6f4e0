/*
 * Interaction message row for a multi-type list adapter. Its state field is read from JSON and
 * also serves as the adapter item type. changeState overwrites state across a whole list, so every
 * row in that list takes the layout of the current list state.
 */
package com.pelviza.base.model.bean.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.ui.bean.ImageBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息 实体类
 */

public class InteractionBean implements Serializable, MultiItemEntity {

    public String body;
    @SerializedName("user_avt")
    public String userAvt;
    @SerializedName("user_name")
    public String userName;
    public String content;

    public ImageBean cover;

    public int state;
    public String time;
    public String description;
    @SerializedName("likeable_type")
    public String likeableType;
    @SerializedName("user_alias")
    public String userAlias;
    @SerializedName("follow_status")
    public String followStatus;
    @SerializedName("subject_alias")
    public String subjectAlias;

    /**
     * 将每个 bean 内的 state 重新赋值为当前的列表状态
     *
     * @param list 原始数据
     * @param code 当前的列表状态
     * @return 转化过状态的集合数据
     */
    public static List<InteractionBean> changeState(List<InteractionBean> list, int code) {
        List<InteractionBean> interactionList = new ArrayList<>();
        for (InteractionBean bean : list) {
            // Sets state on the passed beans themselves, so after changeState(list, 2) the input
            // list and the new list hold the same beans, each with state 2.
            bean.state = code;
            interactionList.add(bean);
        }
        return interactionList;
    }


    @Override
    public int getItemType() {
        return state;
    }
}
