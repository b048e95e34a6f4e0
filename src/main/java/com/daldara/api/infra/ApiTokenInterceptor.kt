package com.daldara.api.infra

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token to every request as the query parameter api_token; the supplier
 * is called on each request, and an empty token adds nothing.
 */
class ApiTokenInterceptor(private val token: () -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiToken = token()
        if (apiToken.isEmpty()) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().addQueryParameter("api_token", apiToken).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
