/*
 * Gson model whose new_reply count stays 0 when the key is absent.
 */
package com.comm.ui.bean.me

import com.google.gson.annotations.SerializedName

class FeedbackStateBean {
    @SerializedName(value = "new_reply")
    var newReply: Int = 0
}
