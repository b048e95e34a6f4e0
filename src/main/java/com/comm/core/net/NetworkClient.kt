/*
 * Builds and caches the app's HTTP stack. It has two Retrofit setups on OkHttp clients: one
 * converts bodies with Gson, and the other tries scalar conversion before Gson. It also offers a
 * standalone OkHttp client with a disk cache. Each Retrofit getter builds its instance once from a
 * builder that is itself created once and kept, so later calls share the same client, base URL and
 * converters. The interceptor chain, timeouts and Location adapter are set up the same way in both
 * builders, and nothing here resets the cached fields once they are set.
 */
package com.comm.core.net

import android.location.Location
import com.comm.core.api.interceptor
import com.comm.core.base.Core
import com.google.gson.GsonBuilder
import com.daldara.api.infra.LocationTypeAdapter
import network.HeaderInterceptor
import network.LoggingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @Description: 网络请求客户端
 */
object NetworkClient {

    /**
     * Built once from the matching builder and then returned on every later call.
     */
    private var gsonRetrofit: Retrofit? = null
    private var scalarRetrofit: Retrofit? = null
    /**
     * Kept so a caller can build further Retrofit instances, for example with another base URL,
     * from the same configured client and converters.
     */
    private var gsonRetrofitBuilder: Retrofit.Builder? = null
    private var scalarRetrofitBuilder: Retrofit.Builder? = null
    /**
     * Applied separately to connect, read and write, so each phase may take up to 20 seconds.
     */
    private const val TIMEOUT_SECONDS = 20L
    /**
     * 1024 * 1024 * 50 = 52,428,800 bytes, a 50 MiB limit for the disk cache in createHttpClient.
     */
    private const val CACHE_SIZE = 1024 * 1024 * 50L

    fun getGsonRetrofit(): Retrofit {
        if (gsonRetrofit == null) {
            // Either branch builds from the one cached builder; getGsonRetrofitBuilder creates and
            // stores it first if needed.
            gsonRetrofit =
                if (gsonRetrofitBuilder == null) getGsonRetrofitBuilder().build() else gsonRetrofitBuilder!!.build()
        }

        return gsonRetrofit!!
    }

    /**
     * Returns the cached builder itself, not a copy, so a baseUrl or other change a caller makes
     * carries into any Retrofit built from it afterwards, including a first getGsonRetrofit call.
     */
    fun getGsonRetrofitBuilder(): Retrofit.Builder {
        if (gsonRetrofitBuilder == null) {
            // Interceptors run in the order added, so LoggingInterceptor sees each request before
            // HeaderInterceptor and the notice interceptor handle it.
            val client = OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor()) // log
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()

            // Registers LocationTypeAdapter so that android.location.Location values are read and
            // written through it.
            val gson = GsonBuilder().registerTypeAdapter(
                Location::class.java,
                LocationTypeAdapter()
            ).create()

            // Core.apiUrl is read only here, when the builder is first created, so later
            // changes to it are not picked up.
            gsonRetrofitBuilder = Retrofit.Builder().baseUrl(Core.apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(gson)
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
        }

        return gsonRetrofitBuilder!!
    }

    /**
     * Unlike the Retrofit getters, this makes a new client on every call, with an HTTP disk cache
     * and retry on connection failure; neither Retrofit instance uses it.
     */
    fun createHttpClient(): OkHttpClient {
        val mBuilder = OkHttpClient().newBuilder()
        // Level.NONE makes this interceptor log nothing.
        val logInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        // The !! throws NullPointerException if Core has no app context yet, so this must run
        // after that context is set.
        val context = Core.getAppContext()!!
        val cache =
            Cache(File(context.cacheDir, "cache"), CACHE_SIZE)

        mBuilder.addInterceptor(logInterceptor) // log
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(interceptor)
            .cache(cache)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        return mBuilder.build()
    }

    /**
     * Same lazy pattern as getGsonRetrofit, over the scalar builder.
     */
    fun getScalarRetrofit(): Retrofit {
        if (scalarRetrofit == null) {
            scalarRetrofit =
                if (scalarRetrofitBuilder == null) getScalarRetrofitBuilder().build() else scalarRetrofitBuilder!!.build()
        }

        return scalarRetrofit!!
    }

    /**
     * Same client setup as the Gson builder, but bodies convert through ScalarsConverterFactory,
     * e.g. to String, and the others through Gson.
     */
    fun getScalarRetrofitBuilder(): Retrofit.Builder {
        if (scalarRetrofitBuilder == null) {
            val client = OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()

            // Retrofit asks converter factories in the order added, and Gson accepts any type. The
            // scalars factory must come first, or String and primitive bodies would go to Gson.
            scalarRetrofitBuilder = Retrofit.Builder().baseUrl(Core.apiUrl)
                .addConverterFactory(
                    ScalarsConverterFactory.create()
                )
                // Bodies that are not scalars (BaseBean and the like) go through Gson, as in the
                // Gson builder.
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().registerTypeAdapter(Location::class.java, LocationTypeAdapter()).create()
                    )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
        }

        return scalarRetrofitBuilder!!
    }
}
