package com.comm.core.net

/**
 * Caches Retrofit service instances per service type; scalar services are keyed with a "str" suffix.
 */
object ServiceCache {
    /** The object itself, for callers that reach it as ServiceCache.instance. */
    @JvmField
    val instance = this

    private val cache = mutableMapOf<String, Any>()

    /**
     * Drops only services. NetworkClient keeps its Retrofit instances, so recreated services keep
     * the base URL those were built with.
     */
    fun clear() {
        cache.clear()
    }

    /**
     * A non-null host returns a new, uncached service, but the default service is still created
     * and cached first.
     */
    fun <T> getScalarService(type: Class<T>, host: String? = null): T {
        val s = if (cache.containsKey(type.name + "str")) {
            cache[type.name + "str"]
        } else {
            val service = NetworkClient.getScalarRetrofit().create(type)
            cache[type.name + "str"] = service!!
            service
        }
        if (host != null) {
            return NetworkClient.getScalarRetrofitBuilder().baseUrl(host).build().create(type) as T
        }
        return s as T
    }

    fun <T> getGsonService(type: Class<T>, host: String? = null): T {
        val s = if (cache.containsKey(type.name)) {
            cache[type.name]
        } else {
            val service = NetworkClient.getGsonRetrofit().create(type)
            cache[type.name] = service!!
            service
        }
        if (host != null) {
            return NetworkClient.getGsonRetrofitBuilder().baseUrl(host).build().create(type) as T
        }
        return s as T
    }

    /** getGsonService for the default host, under the names some callers use. */
    fun <T> create(type: Class<T>): T = getGsonService(type)

    fun <T> getService(type: Class<T>): T = getGsonService(type)
}
