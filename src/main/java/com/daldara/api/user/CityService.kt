/*
 * Retrofit call for grouped cities; omitting the argument sends group=1 on the relative path.
 */
package com.daldara.api.user

import retrofit2.http.GET
import retrofit2.http.Query

import com.daldara.api.ApiResponse

interface CityService {
    @GET("v0/city")
    suspend fun getCities(@Query("group") group: String = "1"):
            ApiResponse<List<CityGroupResource>>
}
