package com.daldara.core.widget.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.comm.core.MoshiProvider
import com.comm.core.data.AppPreferences
import com.daldara.api.Destination
import com.daldara.core.support.CrashUtils

/**
 * Holds the WebView that shows the app's web pages. Pages are loaded with the user's api_token
 * and city_id, and reach the app through the JsBridge set with setJsInterface (the "Android"
 * object on the page).
 */
@SuppressLint("SetJavaScriptEnabled")
class RtWebContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val webView = WebView(context)

    private var pageHost: String? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links to the loaded page's host open in this view; others open in a browser.
        webView.webViewClient = object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Uri.parse(url).host?.equals(pageHost, ignoreCase = true) == true) return false
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                return true
            }
        }
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Loads url with the api_token and city_id query parameters added, each only when set and not
     * already in the url.
     */
    fun loadUrlWithParams(url: String) {
        val uri = Uri.parse(url)
        pageHost = uri.host
        val builder = uri.buildUpon()
        val token = AppPreferences.apiToken
        if (!token.isNullOrEmpty() && uri.getQueryParameter("api_token") == null) {
            builder.appendQueryParameter("api_token", token)
        }
        val cityId = AppPreferences.cityId
        if (cityId != 0 && uri.getQueryParameter("city_id") == null) {
            builder.appendQueryParameter("city_id", cityId.toString())
        }
        webView.loadUrl(builder.build().toString())
    }

    @SuppressLint("JavascriptInterface")
    fun setJsInterface(bridge: JsBridge) {
        webView.addJavascriptInterface(bridge, "Android")
    }

    fun reload() {
        webView.reload()
    }

    /**
     * Goes back one page when the WebView can.
     *
     * @return true when it went back, false when the caller should close the page
     */
    fun handleBackPress(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * What a page may ask of the app. The page's calls arrive off the main thread; each is handed
     * to its on* method on the main thread.
     */
    abstract class JsBridge {
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Opens a place of the app named by locationUri (a keyword or a NavigationBean JSON). */
        abstract fun onNavigate(locationUri: String)

        /** Starts the screen className with the extras in params (a JavascriptBean JSON list). */
        abstract fun onNavigateTo(className: String, params: String)

        abstract fun onRedirect(destination: Destination)

        abstract fun onMessage(message: String)

        @JavascriptInterface
        fun navigate(locationUri: String) {
            mainHandler.post { onNavigate(locationUri) }
        }

        @JavascriptInterface
        fun navigateTo(className: String, params: String) {
            mainHandler.post { onNavigateTo(className, params) }
        }

        /** destination is a Destination JSON; one that can't be read is reported and dropped. */
        @JavascriptInterface
        fun redirect(destination: String) {
            val parsed = runCatching { MoshiProvider.moshi.adapter(Destination::class.java).fromJson(destination) }
                .onFailure { CrashUtils.reportException(it) }.getOrNull() ?: return
            mainHandler.post { onRedirect(parsed) }
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            mainHandler.post { onMessage(message) }
        }
    }
}
