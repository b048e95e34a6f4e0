/*
 * Retrofit endpoints for search suggestions, with their Moshi-mapped payload types: a hot list
 * that takes no parameters, and a tips lookup whose whole query string comes from a map the caller
 * builds.
 */
package com.daldara.api.search

import retrofit2.http.GET as GetRequest
import retrofit2.http.QueryMap

import com.daldara.api.ApiResponse
import com.squareup.moshi.JsonClass

import java.io.Serializable

interface SearchSuggestionService {
    @GetRequest("/v3/search/hot")
    suspend fun getSearchHotSuggestion(): ApiResponse<List<SuggestionResource>>

    /**
     * Each map entry becomes one query parameter, in the map's iteration order.
     */
    @GetRequest("v3/search/tips")
    suspend fun getDynamicSearchSuggestion(
        @QueryMap map: Map<String, String>
    ): ApiResponse<List<DynamicSuggestionResource>>

    @JsonClass(generateAdapter = true)
    data class SuggestionResource(val is_hot:Int,val type: String,val title:String) : Serializable

    @JsonClass(generateAdapter = true)
    data class DynamicSuggestionResource(val title: String, val alias: String) : Serializable
}
