package com.daldara.api.infra

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the chosen city to every request as the query parameter city_id; the supplier is called on
 * each request, and city id 0 (none chosen) adds nothing.
 */
class CityIdInterceptor(private val cityId: () -> Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val id = cityId()
        if (id == 0) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().addQueryParameter("city_id", id.toString()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
