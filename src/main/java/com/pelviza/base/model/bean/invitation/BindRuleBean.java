/*
 * Serializable answer to whether an invite code must be entered: a bind-phone flag, any bound
 * invite code, and the rule text.
 */
package com.pelviza.base.model.bean.invitation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否需要填写邀请码
 */
public class BindRuleBean implements Serializable{

    @SerializedName("has_bind_tel")
    public boolean hasBindTel;
    @SerializedName("bind_invite_code")
    public String bindInviteCode;
    public String rule;
}
