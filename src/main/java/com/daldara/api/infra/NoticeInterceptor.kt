/*
 * This OkHttp interceptor checks the "toast" and "popup" headers of each response. It decodes each
 * one present as JSON into a Notice and hands it to handle, then returns the response unchanged.
 */
package com.daldara.api.infra

import okhttp3.Interceptor
import okhttp3.Response

class NoticeInterceptor(
    private val converter: JsonConverter,
    private val handle: (Notice) -> Unit,
    private val onError: ((Throwable) -> Unit)? = null,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Any failure in decoding or in handle is captured here. If the toast step throws, the
        // popup header is not processed.
        val error = runCatching {
            response.header("toast")?.let {
                converter.decodeFromString(Notice.Toast::class.java, it)?.let { toast ->
                    handle(toast)
                }
            }

            response.header("popup")?.let {
                converter.decodeFromString(Notice.Popup::class.java, it)?.let { popup ->
                    handle(popup)
                }
            }
        }.exceptionOrNull()

        if (error != null) {
            // With no onError, captured failures are dropped, and the response is still returned.
            onError?.invoke(error)
        }

        return response
    }

}
