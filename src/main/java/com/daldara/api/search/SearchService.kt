/*
 * Declares the Retrofit endpoints for search. Each suspend method issues one GET and resumes with
 * the decoded body, or throws on a non-2xx response. The combined endpoints under /v4/search
 * choose the result kind through a fixed type query already in the path. The per-kind endpoints
 * under /v4/search/... take a city, a location and usually a page, and return paged wrappers. A
 * nullable parameter passed as null is left out of the URL, so a null default means the server
 * never sees that key.
 */
package com.daldara.api.search

import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

import com.daldara.api.ApiResponse
import com.daldara.api.PagedApiResponse
import com.daldara.api.shop.BargainListResource
import com.daldara.api.shop.LuckyProductListResource
import com.daldara.api.subject.SubjectListResource
import com.daldara.api.value.Location

interface SearchService {

    /**
     * Retrofit appends q and any location after the fixed type=all, giving for example
     * /v4/search?type=all&q=cafe.
     */
    @GetRequest("/v4/search?type=all")
    suspend fun searchAll(
        @QueryParam("q") q: String,
        @QueryParam("location") location: Location? = null
    ): ApiResponse<Array<SearchResultSection>>

    @GetRequest("/v4/search?type=shop")
    suspend fun searchShop(
        @QueryParam("q") q: String
    ): ApiResponse<Array<SearchResultSection>>

    /**
     * page is always sent because it is a non-null Int; location is nullable but has no default,
     * so callers must pass it, possibly as null.
     */
    @GetRequest("/v4/search/shop")
    suspend fun searchShopResult(
        @QueryParam("q") q: String,
        @QueryParam("city_id") cityId: Int,
        @QueryParam("location") location: Location?,
        @QueryParam("page") page: Int
    ): PagedApiResponse<ShopSearchResource>

    @GetRequest("/v4/search/bargain")
    suspend fun searchBargain(
        @QueryParam("q") q: String,
        @QueryParam("city_id") cityId: Int,
        @QueryParam("location") location: Location?,
        @QueryParam("page") page: Int
    ): PagedApiResponse<BargainListResource>

    /**
     * region, adname and category are each dropped from the query when null, so the server
     * receives only the filters that were given.
     */
    @GetRequest("/v4/search/lucky-lion")
    suspend fun searchLuckyLion(
        @QueryParam("q") q: String,
        @QueryParam("city_id") cityId: Int,
        @QueryParam("location") location: Location?,
        @QueryParam("region") regionId: Int?,
        @QueryParam("adname") adname: Int?,
        @QueryParam("category") category: Int?,
        @QueryParam("page") page: Int
    ): PagedApiResponse<LuckyProductListResource>

    /**
     * categoryIds sends one category_ids pair per element, so [3, 7] gives
     * category_ids=3&category_ids=7; null or an empty list sends none.
     */
    @GetRequest("/v4/search/subject")
    suspend fun searchSubjectList(
        @QueryParam("q") q: String,
        @QueryParam("city_id") cityId: Int,
        @QueryParam("current_alias") currentAlias: String?,
        @QueryParam("_sort") sort: SubjectSorts? = null,
        @QueryParam("location") location: Location? = null,
        @QueryParam("category_ids") categoryIds: List<Int>? = null
    ): PagedApiResponse<SubjectListResource>

    @GetRequest("/v4/search/subject")
    suspend fun searchSubjectDetail(
        @QueryParam("q") q: String,
        @QueryParam("city_id") cityId: Int,
        @QueryParam("current_alias") currentAlias: String?,
        @QueryParam("_sort") sort: SubjectSorts? = null,
        @QueryParam("location") location: Location? = null,
        @QueryParam("category_ids") categoryIds: List<Int>? = null
    ): PagedApiResponse<SubjectListResource>

    @GetRequest("/v4/search?type=user")
    suspend fun searchUser(
        @QueryParam("q") q: String,
        @QueryParam("page") page: Int
    ): PagedApiResponse<UserSearchResult>
}
