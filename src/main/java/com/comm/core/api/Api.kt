/*
 * Builds the one OkHttp client and Retrofit instance shared by this package. Requests pass through
 * the token, city, user-agent, notice and logging interceptors in that order, and failed calls go
 * to a single ApiErrorHandler.
 */
package com.comm.core.api

import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.MoshiProvider.moshi
import com.daldara.api.infra.ApiTokenInterceptor
import com.daldara.api.infra.CatchingCallAdapterFactory
import com.daldara.api.infra.CityIdInterceptor
import com.daldara.api.infra.RutangConvertersFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each 20-second timeout applies on its own to connecting, reading and writing.
 */
private val client = OkHttpClient.Builder().apply {
    val timeOutSeconds = 20L
    connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
    readTimeout(timeOutSeconds, TimeUnit.SECONDS)
    writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
    // A missing token is handed to the interceptor as an empty string.
    addInterceptor(ApiTokenInterceptor { AppPreferences.instance.apiToken ?: "" })
    addInterceptor(CityIdInterceptor { AppPreferences.instance.cityId })
    addInterceptor(userAgentInterceptor)
    addInterceptor(interceptor)
    addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
}.build()

private val errorHandler = ApiErrorHandler()

/**
 * The base URL is read from Core once, when this property is initialized. Retrofit tries the
 * converter factories in the order they were added.
 */
internal val retrofit: Retrofit = Retrofit.Builder()
    .baseUrl(Core.instance.apiUrl)
    .addCallAdapterFactory(CatchingCallAdapterFactory(errorHandler))
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addConverterFactory(RutangConvertersFactory())
    .client(client)
    .build()

/** Service 缓存 */
internal val serviceCache = mutableMapOf<Class<*>, Any>()
