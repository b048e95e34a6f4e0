/*
 * Adapts JsonUtils.fromJson to the JsonConverter interface so notices can be decoded from raw JSON
 * strings.
 */
package com.comm.core.api

import com.comm.core.utils.JsonUtils
import com.daldara.api.infra.JsonConverter

internal class NoticeJsonConverter : JsonConverter {

    override fun <T> decodeFromString(clazz: Class<T>, raw: String): T? {
        return JsonUtils.fromJson(raw, clazz)
    }
}
