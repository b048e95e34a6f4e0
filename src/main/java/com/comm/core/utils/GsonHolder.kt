package com.comm.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daldara.api.infra.ApiResponseTypeAdapterFactory
import com.daldara.api.infra.registerPolymorphicAdapters

/**
 * Created once and shared by JsonUtils, with the API response and polymorphic adapters already
 * registered.
 */
val gson: Gson = GsonBuilder()
    .registerTypeAdapterFactory(ApiResponseTypeAdapterFactory())
    .registerPolymorphicAdapters()
    .create()
