/*
 * Holds the share_poster value; unlike the other beans here, it does not implement Serializable.
 */
package com.comm.ui.bean.bargain;

import com.google.gson.annotations.SerializedName;

public class BargainShareBean {

    @SerializedName(value = "share_poster")
    public String sharePoster;

}
