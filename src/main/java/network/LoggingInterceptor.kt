/*
 * Logs each response's URL, and in debug builds its body text, then returns the response with a
 * rebuilt body. The api_token parameter is removed only from the logged copy of the URL. Reading
 * the body with string() consumes it, so a new body is made from the same text and content type,
 * letting later readers still read it.
 */
package network

import android.text.TextUtils
import android.util.Log
import com.pelviza.daldara.BuildConfig
import java.io.IOException
import kotlin.jvm.Throws
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoggingInterceptor : Interceptor {

    private fun logContent(json: String) {
        // Empty content logs a fixed notice instead of the result text.
        if (TextUtils.isEmpty(json)) {
            Log.i("HttpLogInterceptor", "Empty/Null json content")
        } else Log.i("HttpLogInterceptor", "result == $json")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // the api token is left out of the logged url
        val loggedUrl = response.request.url.newBuilder().removeAllQueryParameters("api_token").build()
        Log.i("HttpLogInterceptor", "请求 ： url：" + loggedUrl)
        val contentType = response.body!!.contentType()
        val content: String = response.body!!.string()
        // Content is logged by a debug build only, and not in full at 1000 characters or more.
        if (BuildConfig.DEBUG) {
            // A 999-character body is logged in full, while a 1000-character one gets only a
            // notice.
            if (content.length < JSON_LENGTH) logContent(content) else Log.i(
                "HttpLogInterceptor",
                "响应 ： 已获得服务器返回值"
            )
        }
        val wrappedBody: ResponseBody = ResponseBody.create(contentType, content)
        return response.newBuilder().body(wrappedBody).build()
    }

    companion object {
        const val JSON_LENGTH = 1000
    }
}
