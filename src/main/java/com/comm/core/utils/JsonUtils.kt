/*
 * Parses JSON through the shared GsonHolder Gson or, on request, the MoshiProvider Moshi, and
 * returns null on any failure; serializing uses Gson only.
 */
package com.comm.core.utils

import com.comm.core.MoshiProvider
import com.google.gson.reflect.TypeToken
import com.daldara.core.support.CrashUtils

object JsonUtils {
    @JvmStatic
    fun <T> fromJson(string: String, clazz: Class<T>, useMoshi: Boolean = false): T? {
        return try {
            if (useMoshi) {
                MoshiProvider.moshi.adapter(clazz).fromJson(string)
            } else {
                GsonHolder.gson.fromJson(string, clazz)
            }
        } catch (t: Throwable) {
            null
        }
    }

    inline fun <reified T> parseJson(string: String, useMoshi: Boolean = false): T? {
        return try {
            if (useMoshi) {
                MoshiProvider.moshi.adapter(T::class.java).fromJson(string)
            } else {
                // The reified TypeToken keeps type arguments such as List<Item> for Gson, while
                // the Moshi branch uses only the raw class. Failures here are reported, unlike in
                // fromJson.
                GsonHolder.gson.fromJson<T>(string, object : TypeToken<T>() {}.type)
            }
        } catch (t: Throwable) {
            CrashUtils.reportException(t)
            null
        }
    }

    @JvmStatic
    fun toJsonString(value: Any): String {
        return GsonHolder.gson.toJson(value)
    }
}
