package com.comm.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daldara.api.infra.ApiResponseTypeAdapterFactory
import com.daldara.api.infra.registerPolymorphicAdapters

/**
 * Created once and shared by JsonUtils, with the API response and polymorphic adapters already
 * registered.
 */
object GsonHolder {
    @get:JvmName("gson")
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(ApiResponseTypeAdapterFactory())
        .registerPolymorphicAdapters()
        .create()

    /** The same Gson, for callers that ask for it as getGson(). */
    fun getGson() = gson
}
