/*
 * Holds the banner image URL, read from the invite_banner_url key.
 */
package com.pelviza.base.model.bean.invitation;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请好友的 banner
 */

public class InvitationBannerBean {

    @SerializedName("invite_banner_url")
    public String bannerUrl;
}
