/*
 * Maps a group JSON object: user name, avatar, alias and two share-display fields.
 */
package com.comm.ui.bean.bargain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainGroupBean implements Serializable {

    /**
     * "avt": "AVT",
     * "user"："USER",
     * "alias"：“GROUP_ALIAS”,
     * "option_share_display"：“OPTION_SHARE_DISPLAY”,
     * "share_display"："SHARE_DISPLAY"
     */

    @SerializedName(value = "user")
    public String userName;

    /**
     * Field names differ from the keys: avt fills userAvtUrl and user fills userName.
     */
    @SerializedName(value = "avt")
    public String userAvtUrl;

    @SerializedName(value = "alias")
    public String alias;

    /**
     * option_share_display is an object with app and h5 strings, while share_display is a plain
     * string.
     */
    @SerializedName(value = "option_share_display")
    public OptionShareDisplayBean optionShareDisplay;

    @SerializedName(value = "share_display")
    public String shareDisplay;




}
