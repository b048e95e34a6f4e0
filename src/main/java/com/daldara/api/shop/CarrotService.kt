/*
 * Declares Retrofit suspend endpoints for creating, deleting and pulling carrots, listing them by
 * status and page, fetching one by shop and fetching carrots for a map position, each returning an
 * ApiResponse.
 */
package com.daldara.api.shop

import com.daldara.api.ApiResponse
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarrotService {
    /**
     * The generated adapter uses the property name shop_id verbatim as the JSON key.
     */
    @JsonClass(generateAdapter = true)
    data class CreateCarrotData(
        val shop_id: String,
    )

    /**
     * The location query is optional, and Retrofit leaves a null query parameter out of the URL.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v4/carrot/create")
    suspend fun createCarrot(
        @Query("location") location: Location? = null,
        @Body body: CreateCarrotData,
    ): ApiResponse<CarrotCreatedResource>

    /**
     * @param id 萝卜id
     */
    @POST("/v4/carrot/{id}/delete")
    suspend fun deleteCarrot(
        @Path("id") id: Int,
    ): ApiResponse<CarrotChangedResource>

    /**
     * @param id 萝卜id
     * 拔萝卜
     */
    @POST("/v4/carrot/{id}/pull")
    suspend fun pull(
        @Path("id") id: Int,
    ): ApiResponse<CarrotChangedResource>

    /**
     * 获取所有萝卜信息
     */
    @GET("/v4/carrot/list")
    suspend fun getCarrotList(
        @Query("location") location: Location? = null,
        @Query("status") status: CarrotStatus,
        @Query("page") page: Int,
    ): ApiResponse<Array<CarrotListResource>>

    /**
     * @param shopId 萝卜所在店铺的id
     */
    @GET("/v4/shop/{shopId}/carrot")
    suspend fun detail(
        @Path("shopId") shopId: Long,
    ): ApiResponse<CarrotListResource>

    /**
     * Unlike the list and create calls, location is required here.
     */
    @GET("/v4/map")
    suspend fun getCarrotsInMap(
        @Query("location") location: Location,
    ): ApiResponse<Array<CarrotMapResource>>
}
