/*
 * Configures Glide for the whole app: caches sized from screen multiples, an internal disk cache,
 * default request options, and an OkHttp client that carries network image loads. Glide calls
 * applyOptions while building its singleton and registerComponents afterwards, where GlideUrl
 * loading is switched to that client. Manifest parsing is turned off, so only annotated modules
 * are used.
 */
package com.comm.core.utils.picture

import android.content.Context
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.comm.core.R
import com.comm.core.api.interceptor
import com.comm.core.utils.DeviceUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Glide 配置：内存/磁盘缓存，并使用带通用头信息的 OkHttpClient 加载网络图片
 */
@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class PictureGlideModule : AppGlideModule() {

    /**
     * MemorySizeCalculator expresses sizes as a number of full-screen images, so the memory cache
     * holds about two screens and the bitmap pool about three.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {

        //设置内存图片缓存大小
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2f)
            .setBitmapPoolScreens(3f)
            .build()
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))

        // The disk cache lives in the app's internal cache directory and uses Glide's default
        // size.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))

        // ALL stores both the downloaded source data and the transformed result; failed loads show
        // ic_default_img_failed.
        builder.setDefaultRequestOptions(RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)    //设置RGB_565,该图片无透明色可以降低一半内存
            .diskCacheStrategy(DiskCacheStrategy.ALL) //磁盘缓存一份处理过后的图片
            .error(R.drawable.ic_default_img_failed)
        )

        builder.setLogLevel(Log.DEBUG)

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Rebuilds the request with the same URL, method and body, and adds a header of the form
        // DemoApp/<versionName>/Android/<versionCode>/<brand>/<model> (Android:<sdk>), using
        // values from DeviceUtils.
        fun addUserAgent(chain: Interceptor.Chain): Response {

            val original = chain.request()
            val originalHttpUrl = original.url
            val url = originalHttpUrl.newBuilder().build()
            val request =
                original.newBuilder()
                    .method(original.method, original.body)
                    .url(url)

            // addHeader appends, so any User-Agent already on the request stays alongside the new
            // one.
            val proceed = chain.proceed(
                request
                    .addHeader("User-Agent", "DemoApp/" + DeviceUtils.getAppVersionName() + "/Android/" + DeviceUtils.getAppVersionCode() + "/" + DeviceUtils.getBrand() + "/" + DeviceUtils.getModel() + " (Android:" + Build.VERSION.SDK_INT + ")")
                    .build()
            )
            return proceed
        }

        // addUserAgent is added first, so the notice interceptor sees the User-Agent header. This client
        // replaces the GlideUrl loader, which is why OkHttpLibraryGlideModule is excluded: that
        // keeps the loader from being registered twice.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor { addUserAgent(it) } //设置通用头信息
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()
        //Glide 使用 okhttp 加载网络图片
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * Returning false makes Glide skip scanning AndroidManifest for Glide modules declared there.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
