/*
 * Adds a User-Agent header to each OkHttp request, calling versionName and extras again for every
 * request; version 1.2 on platform android with one extra x gives Jopal/1.2/android/x.
 */
package com.daldara.api.infra

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val platform: String,
    private val versionName: () -> String,
    private val extras: () -> List<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val userAgent = buildString {
            append("Jopal/")
            append(versionName())
            append("/")
            append(platform)

            for (extra in extras()) {
                append("/")
                append(extra)
            }
        }
        // addHeader keeps any User-Agent already on the request instead of replacing it.
        return chain.proceed(request.newBuilder().addHeader("User-Agent", userAgent).build())
    }
}
