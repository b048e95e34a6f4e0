/*
 * Retrofit service for the publish flow: it fetches temporary upload credentials, posts a subject
 * with its images, tags and moods, and reports timing statistics. Each call is a suspend function
 * returning an ApiResponse, and each model uses Moshi generated adapters.
 */
package com.daldara.api.subject

import com.daldara.api.ApiResponse
import com.daldara.api.subject.publish.PublishTagSpec
import com.daldara.api.value.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PublishService {
    /**
     * The JSON keys are capitalised (AccessKeySecret...); the @Json names must keep them verbatim.
     */
    @JsonClass(generateAdapter = true)
    class UploadCredentials(
        @Json(name = "AccessKeySecret") val accessKeySecret: String,
        @Json(name = "AccessKeyId") val accessKeyId: String,
        @Json(name = "Expiration") val expiration: String,
        @Json(name = "SecurityToken") val securityToken: String,
        val callback_url: String
    ) {
        /**
         * The secret is cut to its first 20 characters (a shorter secret prints whole), and
         * securityToken is left out.
         */
        override fun toString() =
            "UploadCredentials(callback_url=$callback_url, Expiration=$expiration, AccessKeySecret=${
                accessKeySecret.take(20)
            }..., AccessKeyId=$accessKeyId)"
    }

    @JsonClass(generateAdapter = true)
    data class PublishBody(
        val alias: String?,
        val amap_id: String?,
        val body: String,
        val images: List<String>,
        val labels: Map<String, List<PublishTagSpec>>,
        val mentioned: List<String>,
        val photo_location: Location?,
        val tags: List<String>,
        val title: String,
        val bargain_order_number: String?,
        val moods: List<EmojiContent>
    )

    /**
     * Alias and share_image are non-null, so a response missing either makes the generated adapter
     * throw.
     */
    @JsonClass(generateAdapter = true)
    data class PublishedSubject(
        val id: Int,
        val title: String,
        val body: String,
        val images: List<AssetResource>,
        val video: VideoAssetResource?,
        val alias: String,
        val share_image: String
    )

    @GET("/v1/upload_credentials")
    suspend fun getUploadCredentials(): ApiResponse<UploadCredentials>

    @POST("/v2/subject")
    suspend fun publish(@Body body: PublishBody): ApiResponse<PublishedSubject>

    @JsonClass(generateAdapter = true)
    data class PublishStats(val alias: String?, val duration: Int) {
        enum class Key {
            REQUEST_CREDENTIAL, UPLOAD_ASSET, PUBLISH
        }
    }

    /**
     * Enum map keys are written as constant names, for example {"PUBLISH": {...}}.
     */
    @POST("/v4/publish/report")
    suspend fun report(@Body body: Map<PublishStats.Key, PublishStats>): ApiResponse<Unit?>
}
