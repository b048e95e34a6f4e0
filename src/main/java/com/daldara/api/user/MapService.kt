/*
 * Declares Retrofit suspend calls for a user's map footprints. One returns every footprint in a
 * single array, and the other pages through subjects for one Location; UserFootPrint is the
 * element type of that array.
 */
package com.daldara.api.user

import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.subject.SubjectDetailResource
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass
import retrofit2.http.GET
import retrofit2.http.Query

interface MapService {
    /**
     * 获取个人在各地的足迹
     * 用于地图返回用户在地图上显示的数据
     */
    @GET("/v4/user/footprints")
    suspend fun footprints(): ApiResponse<Array<UserFootPrint>>

    /**
     * 获取个人在指定位置留下的足迹
     */
    @GET("/v4/user/footprint/subjects")
    suspend fun subjects(
            @Query("location")location: Location
    ): PagedApiResponse<SubjectDetailResource>


    @JsonClass(generateAdapter = true)
    data class UserFootPrint(
            val location: Location,
            val cover: String
    )
}
