/*
 * Declares the Retrofit calls for user feedback: posting a FeedbackBody, listing FeedbackRecord
 * pages filtered by the Byte is_replied query value, and polling for new replies. Moshi generates
 * JSON adapters for the nested classes, and every call is a suspend function, so it must run
 * inside a coroutine.
 */
package com.daldara.api.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.infra.BooleanAsInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 操作用户反馈对象的服务
 */
interface FeedbackService {
    // 提交意见反馈
    @POST("/v2/feedback")
    suspend fun feedback(@Body body: FeedbackBody): ApiResponse<Unit>

    // 获取反馈的列表
    @GET("/v2/feedback")
    suspend fun feedbacks(@Query("is_replied") isReplied: Byte): PagedApiResponse<FeedbackRecord>

    @JsonClass(generateAdapter = true)
    class HasNewReply(
        @Json(name = "new_reply")
        @BooleanAsInt
        val has_new_reply: Boolean,
    )

    // 检测新的返回
    @GET("/v2/feedback/new")
    suspend fun hasNewReply(): ApiResponse<HasNewReply>

    @JsonClass(generateAdapter = true)
    class FeedbackBody(
        val body: String,
        val contact_way: String,
        val images: List<String>
    )

    /**
     * The reply field defaults to null when the JSON omits it, which the generated adapter
     * respects.
     */
    @JsonClass(generateAdapter = true)
    class FeedbackRecord(
        val user: String,
        val user_avt: String,
        val body: String,
        val contact_way: String,
        val status: Int,
        val created_at: String,
        val alias: String,
        val images: List<String>,
        val reply: Reply? = null
    ) {
        // The reply's created_at is kept as the raw string and is not parsed into a date.
        @JsonClass(generateAdapter = true)
        class Reply(
            val id: String,
            val body: String,
            val images: List<String>,
            val created_at: String
        )
    }
}
