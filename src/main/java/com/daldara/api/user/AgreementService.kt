/*
 * Declares a Retrofit call that fetches the current agreement version; the leading slash resolves
 * the path from the base URL's host root.
 */
package com.daldara.api.user

import retrofit2.http.GET

import com.daldara.api.ApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface AgreementService {
    @JsonClass(generateAdapter = true)
    data class Agreement(
        @Json(name = "agreement_version") val agreementVersion: Long)

    @GET("/v3/agreement/version")
    suspend fun getVersion(): ApiResponse<Agreement>
}
