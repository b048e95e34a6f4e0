/*
 * Declares the Retrofit endpoints for the bargain and blind-box features. Each is a suspend call
 * that returns an ApiResponse or PagedApiResponse wrapper. Form posts send their fields
 * URL-encoded, and Retrofit leaves out any parameter whose value is null.
 */
package com.daldara.api.shop

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

interface BargainService {

    @GET("/v3/bargain/config")
    suspend fun config(
        @Query("city_id") cityId: Int? = null
    ): ApiResponse<Array<BargainConfigResource>>


    @FormUrlEncoded
    @POST("/v3/bargain-product-bookmark")
    suspend fun bookmark(
        @Field("product_id") id: String
    ): ApiResponse<BookmarkResult>

    @JsonClass(generateAdapter = true)
    data class BookmarkResult(
        val is_bookmarked: Boolean
    )


    /**
     * The id fills the {id} path segment. location and count are optional form fields and are left
     * out when null.
     */
    @FormUrlEncoded
    @POST("/v3/bargain-record/{id}")
    suspend fun bargainPrice(
        @Path("id") id: String,
        @Field("location") location: Location? = null,
        @Field("count") count: Int? = null
    ): ApiResponse<BargainListResource>


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root.
     */
    @GET("v3/bargain-group")
    suspend fun bargainGroup(
        @Query("product_id") productId: String
    ): ApiResponse<BargainGroupResource>


    @GET("/v3/blind-box/shops")
    suspend fun getDailyBox(
        @Query("page") page: Int,
        @Query("location") location: Location? = null
    ): PagedApiResponse<DailyBoxResource>

    @GET("/v3/blind-box/map")
    suspend fun getShopBlindBoxInMap(
        @Query("location") location: Location
    ): ApiResponse<Array<ShopBlindBoxMapResource>>
}
