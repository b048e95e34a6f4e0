/*
 * Declares the Retrofit endpoints used while composing and publishing a post, along with the Moshi
 * response classes they return. Every method is a suspend function, so it must be called from a
 * coroutine. The nested data classes get generated adapters through @JsonClass, and each one is
 * decoded from the response of the method that names it.
 */
package com.daldara.api.subject.publish

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.subject.EmojiSetResource
import com.daldara.api.subject.PublishConfigResource
import com.daldara.api.subject.UserResource
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

interface PublishInfoService {
    @GET("/v4/publish/config")
    suspend fun getConfig(@Query("location") location: Location? = null): ApiResponse<PublishConfigResource>

    /**
     * Both query values are required, and results come back page by page through PagedApiResponse
     * instead of as a plain array.
     */
    @GET("/v1/user/follow/search")
    suspend fun getUserFollowSearch(
        @Query("q") search: String,
        @Query("page") page: Int
    ): PagedApiResponse<UserResource>

    @GET("/v3/hot/tag/search")
    suspend fun getSearchHotTopic(@Query("search") search: String): ApiResponse<Array<HotTagResource>>

    /**
     * Passing a null type drops that parameter from the query string.
     */
    @GET("/v1/tag/hot/show")
    suspend fun getTagHotShow(
        @Query("page") page: Int,
        @Query("type") type: String?,
    ): PagedApiResponse<HotTagResource>

    /**
     * Any null among city_name, location and page is left out of the request, so the server falls
     * back to its own defaults.
     */
    @GET("/v3/search/shop")
    suspend fun getSearchShop(
        @Query("q") q: String,
        @Query("city_name") city_name: String?,
        @Query("location") location: Location?,
        @Query("page") page: Int?
    ): ApiResponse<Array<ShopListResource>>

    /**
     * 获取发布主题的分类列表
     * 可以从这个列表获取分类的ID
     */
    @GET("/v3/subject-category")
    suspend fun getSubjectLabel(): ApiResponse<Array<SubjectCategoryResource>>

    /**
     * 获取店铺类型列表
     */
    @GET("/v3/shop_categories")
    suspend fun getShopCategories(): ApiResponse<Array<String>>

    /**
     * 搜索与位置、定位相关的店铺
     */
    @GET("/v3/search-subject-shop")
    suspend fun getSubjectShop(
        @Query("location") location: Location?,
        @Query("photo_location") photoLocation: Location?
    ): PagedApiResponse<SubjectShopResource>

    /**
     * 获取软件支持的emoji表情
     */
    @GET("/v4/subject/emoji")
    suspend fun getEmojis(): ApiResponse<Array<EmojiSetResource>>

    /**
     * 获取图片唯一标记
     */
    @GET("/v4/publish/my_image_hashes")
    suspend fun getUserImageHashes(): ApiResponse<Array<String>>

    /**
     * 获取小程序海报
     */
    @FormUrlEncoded
    @POST("/v3/mina/subject-poster")
    suspend fun postMinaSubjectPoster(@Field("subject_alias") subjectAlias: String): ApiResponse<ImageResource>

    /**
     * 根据位置获取周边店铺信息
     */
    @GET("/v3/around")
    suspend fun getAround(@Query("location") location: String?): ApiResponse<Array<AroundShopListResource>>

    /**
     * This is a form-encoded POST in which a null address or location is skipped rather than sent
     * as an empty field, while name and category are always sent.
     */
    @FormUrlEncoded
    @POST("/v3/shop_draft/create")
    suspend fun createShopDraft(
        @Field("name") name: String,
        @Field("address") address: String?,
        @Field("category") category: String,
        @Field("location") location: Location?
    ): ApiResponse<ShopDraftResource>

    /**
     * icon is the only nullable property, so a response that lacks any other field fails to
     * decode.
     */
    @JsonClass(generateAdapter = true)
    data class HotTagResource(
        val cover: String,
        val content: String,
        val description: String,
        val alias: String,
        val is_new: Boolean,
        val icon: String?,
    )

    /**
     * This is the element type returned by getSearchShop.
     */
    @JsonClass(generateAdapter = true)
    data class ShopListResource(
        val id: String,
        val name: String,
        val address: String,
        val location: Location,
        val carrot_status: Int
    )

    /**
     * getAround takes its location as a String, but each result here carries a parsed Location.
     */
    @JsonClass(generateAdapter = true)
    data class AroundShopListResource(
        val id: String,
        val name: String,
        val address: String,
        val city: String,
        val adname: String,
        val type: String,
        val location: Location,
    )

    /**
     * Categories nest recursively through sub_categories, which may be null, and data-class
     * equality compares that array by reference.
     */
    @JsonClass(generateAdapter = true)
    data class SubjectCategoryResource(val id: Int, val content: String, val sub_categories: Array<SubjectCategoryResource>?)

    /**
     * Each page of getSubjectShop holds these items.
     */
    @JsonClass(generateAdapter = true)
    data class SubjectShopResource(val id: String, val name: String)

    /**
     * postMinaSubjectPoster returns this.
     */
    @JsonClass(generateAdapter = true)
    data class ImageResource(val url: String)

    /**
     * createShopDraft returns the draft_id.
     */
    @JsonClass(generateAdapter = true)
    data class ShopDraftResource(val draft_id: String)
}
