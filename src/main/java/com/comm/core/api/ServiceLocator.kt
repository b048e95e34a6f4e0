package com.comm.core.api

import okhttp3.HttpUrl

object ServiceLocator {
    /** The object itself, for callers that reach it as ServiceLocator.instance. */
    @JvmField
    val instance = this


    val baseUrl: HttpUrl
        get() = retrofit.baseUrl()

    inline fun <reified T : Any> getService(): T = getService(T::class.java)

    /**
     * Retrofit creates each service class once; later calls return the cached instance.
     */
    fun <T> getService(service: Class<T>): T = serviceCache.getOrPut(service) { retrofit.create(service) as Any } as T
}
