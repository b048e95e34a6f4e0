/*
 * Serializable result of checking an invite code, holding the invite_code value that comes back.
 */
package com.pelviza.base.model.bean.invitation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 邀请码验证结果
 */

public class VerificationBean implements Serializable {

    @SerializedName("invite_code")
    public String inviteCode;

}
