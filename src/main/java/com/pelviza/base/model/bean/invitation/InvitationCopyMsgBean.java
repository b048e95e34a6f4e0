/*
 * Serializable holder for the invite_code_msg text that is copied when inviting.
 */
package com.pelviza.base.model.bean.invitation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 邀请好友 复制的字段
 */

public class InvitationCopyMsgBean implements Serializable{

    @SerializedName("invite_code_msg")
    public String codeMsg;

}
