/*
 * Declares Retrofit suspend endpoints: two GETs on the same near-subject path and location query,
 * plus a POST that likes a subject by alias.
 */
package com.daldara.api.subject

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass

interface SubjectService {

    @GET("/v3/subject-near")
    suspend fun nearByList(@Query("location") location: Location): PagedApiResponse<SubjectListResource>

    /**
     * Same request as nearByList; only the element type decoded from the paged body differs.
     */
    @GET("/v3/subject-near")
    suspend fun nearByDetail(@Query("location") location: Location): PagedApiResponse<SubjectDetailResource>

    @POST("/v1/subject/{alias}/like")
    suspend fun like(@Path("alias") alias: String): ApiResponse<LikeResult>

    @JsonClass(generateAdapter = true)
    data class LikeResult(
        val like_count: Int
    )
}
