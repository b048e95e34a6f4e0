/*
 * Holds the response envelope that Gson fills from each network reply. The generic data field
 * carries the payload, and the other fields carry status text, an error code, page or cursor
 * positions and assorted flags. Fields without @SerializedName map to JSON keys of the same name.
 * Every field starts as null, zero or false, so any key missing from a reply keeps that default.
 */
package com.comm.ui.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 网络请求返回 Bean
 */
class BaseBean<T> : Serializable {
    @SerializedName("message")
    var message: String? = null
        /**
         * The private setter stops callers from writing message, but Gson still fills it by
         * reflection.
         */
        private set
    
    @SerializedName("msg")
    var msg: String? = null
    
    /**
     * Maps the JSON key errcode to code, typed as a string rather than a number.
     */
    @SerializedName("errcode")
    var code: String? = null
    
    var from: Int = 0
    
    var to: Int = 0
    
    var path: String? = null
    
    var cursor: String? = null
    
    var title: String? = null
    
    /**
     * Gson can build T here only when the declared type names it, as in
     * BaseBean<List<ArticleBean>>.
     */
    @SerializedName("data")
    var data: T? = null
    

    @SerializedName("current_page")
    var currPage: Int = 0
    
    @SerializedName("next_page_url")
    var nextUrl: String? = null
    
    @SerializedName("prev_page_url")
    var prevUrl: String? = null
    
    @SerializedName("last_page")
    var lastPage: Int = 0
    
    @SerializedName("per_page")
    var perPage: Int = 0
    
    @SerializedName("is_bind_tels")
    var isBindTels: List<String>? = null
    
    @SerializedName("last_mention_id")
    var lastMentionId: String? = null
    
    @SerializedName("is_bind_tel")
    var isBindTel: Boolean = false
    
    @SerializedName("sub_title")
    var subTitle: String? = null
    
    @SerializedName("wechat")
    var wechat: Boolean = false
    
    @SerializedName("reply_total_count")
    var replyTotalCount: Int = 0
    
    @SerializedName("next_cursor")
    var nextCursor: String? = null
    
    /**
     * Nothing maps this to a snake_case key, so it stays false unless a reply carries isLoadMore
     * or code sets it.
     */
    var isLoadMore: Boolean = false
    
    @SerializedName("vault_icon_url")
    var vaultIconUrl: String? = null
    
    @SerializedName("lucky_poster")
    var luckyPoster: String? = null
    
    @SerializedName("can_enter_map")
    var canEnterMap: Boolean = false
    
    @SerializedName("talent_hint")
    var talentHint: String? = null
    
    @SerializedName("is_hint")
    var isHint: Boolean = false
    
    @SerializedName("next_start_id")
    var nextStartId: String? = null
    
    @SerializedName("last_comment_id")
    var lastCommentId: String? = null
}
