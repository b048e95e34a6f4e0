/*
 * Holds one feedback record mapped from JSON by Gson, with any reply nested as a FeedbackReplyBean
 * and snake_case keys renamed through SerializedName.
 */
package com.comm.ui.bean.me

import com.google.gson.annotations.SerializedName

class FeedbackRecordBean {
    var body: String? = null
    var images: List<String>? = null
    var user: String? = null
    @SerializedName(value = "user_avt")
    var userAvt: String? = null
    var alias: String? = null
    @SerializedName(value = "created_at")
    var createdAt: String? = null
    /**
     * Defaults to -1 when the JSON has no status key, because Gson keeps the initializer.
     */
    var status: Int = -1
    var reply: FeedbackReplyBean? = null
    @SerializedName(value = "user_id")
    var userId: String? = null
    @SerializedName(value = "contact_way")
    var contactWay: String? = null
}
