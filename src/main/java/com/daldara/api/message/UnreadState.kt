/*
 * Holds the unread-badge state from the notify endpoint; every field has a default, and result
 * keeps legacy per-type counts as MessageBean items with private setters.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonClass

/**
 * 消息通知红点提示
 */
@JsonClass(generateAdapter = true)
data class UnreadState(
    val display: Int = 0,// 是否显示微信拉新提示，0：不显示，1：显示
    val has_unread: Int = 0,// 是否有未读消息
    @Deprecated("调整：消息列表不需要获取点赞、关注等信息，收到「互动消息」里面去了")
    val result: List<MessageBean>? = null,
    val unread_count: Int = 0,
) {

    @Deprecated("调整：消息列表不需要获取点赞、关注等信息，收到「互动消息」里面去了")
    @JsonClass(generateAdapter = true)
    class MessageBean {
        var count: Int = 0
            private set

        // 通知内容消息类型
        var type: String? = null
            private set
    }
}
