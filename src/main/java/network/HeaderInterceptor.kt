/*
 * Rewrites each outgoing request so it carries stored session values as query parameters and a
 * User-Agent built from app and device details, then passes it down the chain. The token, city id
 * and udid are read from AppPreferences on every call, so a change to them applies from the next
 * request. The original method and body are kept, and only the URL and header change.
 */
package network

import android.os.Build
import com.comm.core.data.AppPreferences
import com.comm.core.utils.DeviceUtils
import java.io.IOException
import kotlin.jvm.Throws
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val preferences = AppPreferences
        val token = preferences.apiToken
        val cityId = preferences.cityId
        val udid = preferences.udid
        val httpUrl = request.url.newBuilder()
        // A null or empty token adds no parameter, and a cityId of 0 counts as unset.
        if (token != null && token.length > 0) {
            httpUrl.addQueryParameter("api_token", token)
        }
        if (cityId != 0) {
            httpUrl.addQueryParameter("city_id", cityId.toString())
        }
        if (udid != null) {
            httpUrl.addQueryParameter("udid", udid)
        }
        val requestBuilder = request.newBuilder()
            .method(request.method, request.body)
            .url(httpUrl.build())

        // header() replaces any User-Agent already set. For example, version name 2.1, code 21,
        // brand B, model M and SDK 33 give "JoPal/2.1/Android/21/B/M (Android:33)".
        return chain.proceed(
            requestBuilder.header(
                "User-Agent",
                "JoPal/" + DeviceUtils.getAppVersionName() + "/Android/" + DeviceUtils.getAppVersionCode() + "/"
                    + DeviceUtils.getBrand() + "/" + DeviceUtils.getModel() + " (Android:" + Build.VERSION.SDK_INT + ")"
            ).build()
        )
    }
}
