/*
 * Models one inbox row from the message endpoints, with an optional sender profile; type is the
 * only field without a default, so JSON may omit every other field.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)//私信 + 公告
data class Inbox(
    val sender_id: String? = null,
    val unread_count: Int = 0,//未读数量，只对 type = conversation 时有意义
    val last_content: String? = null,
    val time: String? = null,
    val user_info: Info? = null,
    val can_reply: Int = 0,//是否可回复
    val type: Type,

    ) {
    @JsonClass(generateAdapter = true)
    data class Info(
        val name: String? = null,
        val avt: String? = null,
    )

    /**
     * Constant names must match the JSON type strings exactly.
     */
    enum class Type{
        conversation,// 私信
        interaction_notifications,// 公告
        comment,//收到评论数
        like,//收到点赞数
        follow,//关注数
    }

}
