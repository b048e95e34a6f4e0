/*
 * Declares Retrofit calls that follow or unfollow a user, sent as form-encoded POSTs with an alias
 * field; both return the resulting follow state inside ApiResponse.
 */
package com.daldara.api.user

import com.daldara.api.ApiResponse
import com.squareup.moshi.JsonClass
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FollowService {

    /**
     * Moshi decodes these constants by name, so a status not listed here fails to parse.
     */
    enum class State {
        FALSE,

        /** 您已关注 */
        FOLLOWING,

        /** 已互相关注 */
        MUTUAL,
    }

    @FormUrlEncoded
    @POST("/v1/user/follow")
    suspend fun followUser(@Field("alias") alias: String): ApiResponse<FollowResult>

    @FormUrlEncoded
    @POST("/v1/user/unfollow")
    suspend fun unFollowUser(@Field("alias") alias: String): ApiResponse<FollowResult>

    @JsonClass(generateAdapter = true)
    data class FollowResult(val follow_status: State)

}
