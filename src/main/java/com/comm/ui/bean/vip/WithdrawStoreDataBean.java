/*
 * Carries the payload of a withdrawal reply and reads only the user_id key.
 */
package com.comm.ui.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawStoreDataBean implements Serializable {

    @SerializedName("user_id")
    public String userId;
}
