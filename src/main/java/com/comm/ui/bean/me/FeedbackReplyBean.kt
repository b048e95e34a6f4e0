/*
 * Carries one reply to a feedback record, reached through FeedbackRecordBean.reply; SerializedName
 * maps the snake_case JSON keys to camelCase properties.
 */
package com.comm.ui.bean.me

import com.google.gson.annotations.SerializedName

class FeedbackReplyBean {
    var body: String? = null
    var id: String? = null
    var images: List<String>? = null
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null
    @SerializedName(value = "created_at")
    var createdAt: String? = null
    @SerializedName(value = "feedback_id")
    var feedbackId: String? = null
    @SerializedName(value = "user_id")
    var userId: String? = null
}
