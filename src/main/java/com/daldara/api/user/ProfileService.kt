/*
 * Declares Retrofit suspend calls that read and save a profile keyed by tel, upload avatar and
 * cover images, read and replace user settings, and report a push registration id. The profile
 * save, avatar and cover calls all POST to the same v1/jopal/{tel} path; they differ only in body
 * encoding and field names.
 */
package com.daldara.api.user

import com.daldara.api.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileService {


    /**
     * 获取用户信息
     */
    @GET("v1/jopal/{tel}")
    suspend fun getDetail(@Path("tel") tel: String?): ApiResponse<UserResource>


    @FormUrlEncoded
    @POST("v1/jopal/{tel}")
    suspend fun saveDetail(
            @Path("tel") tel: String?,
            @Field("jopal_city_id") cityId: String,
            @Field("user_gender") gender: Int,
            @Field("user_real_name") name: String,
            @Field("jopal_about") about: String
    ): ApiResponse<Unit>

    @Multipart
    @POST("v1/jopal/{tel}")
    suspend fun saveUserAvt(
            @Path("tel") tel: String,
            @Part("user_avt\"; filename=\"image.jpg") avt: RequestBody
    ): ApiResponse<Unit>

    @Multipart
    @POST("v1/jopal/{tel}")
    suspend fun saveUserCover(
            @Path("tel") tel: String,
            @Part("user_cover\"; filename=\"image.jpg") cover: RequestBody
    ): ApiResponse<Unit>

    @GET("/v3/user-settings")
    suspend fun getUserSettings(): ApiResponse<UserSettings>

    @POST("/v3/user-settings")
    suspend fun updateUserSettings(
            @Body userSettings: UserSettings
    ): ApiResponse<Unit>

    /**
     * 上报推送注册 ID
     */
    @FormUrlEncoded
    @POST("/v3/jpush-id")
    suspend fun syncUserJPushId(
            @Field("city_id") cityId: String,
            @Field("jpush_registration_id") registrationId: String
    ): ApiResponse<Unit>


}
