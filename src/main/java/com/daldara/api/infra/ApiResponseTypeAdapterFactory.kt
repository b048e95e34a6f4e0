/*
 * Lets Gson read ApiResponse and PagedApiResponse bodies. The factory picks the adapter for the
 * type argument, and the inner adapter walks the envelope key by key, then builds BizError or Ok
 * from errcode, msg and data. Every other type gets null, so Gson moves on to its other factories,
 * and writing is refused.
 */
package com.daldara.api.infra

import com.daldara.api.ApiResponse
import com.daldara.api.HasApiDataFactory
import com.daldara.api.PagedApiResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gson's form of MoshiApiResponseTypeAdapterFactory: reads the envelope fields here and hands only
 * the "data" value to the adapter of the inner type (a List of it for PagedApiResponse).
 */
class ApiResponseTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val outerType = type.rawType
        if (outerType != ApiResponse::class.java && outerType != PagedApiResponse::class.java) {
            return null
        }
        // A raw ApiResponse with no type argument gets no adapter from this factory.
        val innerType = (type.type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null
        // Unit data is skipped and read as Unit, as UnitJsonAdapter does for Moshi.
        val dataTypeAdapter: TypeAdapter<*>? = if (TypeToken.get(innerType).rawType == Unit::class.java) {
            null
        } else gson.getAdapter(
            TypeToken.get(
                if (outerType == PagedApiResponse::class.java) TypeToken.getParameterized(List::class.java, innerType).type else innerType
            )
        )
        @Suppress("UNCHECKED_CAST")
        return ApiResponseTypeAdapter(outerType, dataTypeAdapter) as TypeAdapter<T>
    }

    private class ApiResponseTypeAdapter(
        private val outerType: Type,
        private val dataTypeAdapter: TypeAdapter<*>?,
    ) : TypeAdapter<Any?>() {

        override fun read(reader: JsonReader): Any? {
            var errcode: Int? = null
            var msg: String? = null
            // MIN_VALUE marks a page field missing from the body, as in the Moshi factory.
            var total: Long = Long.MIN_VALUE
            var perPage: Int = Int.MIN_VALUE
            var nextPageUrl: String? = null
            var currentPage: Int = Int.MIN_VALUE
            var data: Any? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "msg" -> msg = reader.nextString()
                    "errcode" -> errcode = reader.nextString().toIntOrNull()
                    "current_page" -> currentPage = reader.nextInt()
                    "per_page" -> perPage = reader.nextInt()
                    "total" -> total = reader.nextLong()
                    "next_page_url" -> if (reader.peek() == JsonToken.STRING) {
                        nextPageUrl = reader.nextString()
                    } else {
                        reader.skipValue()
                        nextPageUrl = null
                    }
                    "data" -> if (dataTypeAdapter == null) {
                        reader.skipValue()
                        data = Unit
                    } else {
                        data = dataTypeAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // Any errcode other than 0, a missing or unparsable one included, gives BizError; e.g.
            // a body with neither errcode nor msg gives code -1 and msg "N/A".
            if (errcode != 0) {
                return with(HasApiDataFactory) { outerType.makeBizError<Any?>(errcode ?: -1, msg ?: "N/A") }
            }
            // A success body with no data, or with data null, and msg "ok" becomes an empty page
            // or Unit.
            if (data == null && msg == "ok") {
                return if (outerType == PagedApiResponse::class.java) {
                    PagedApiResponse.Ok(0, msg, emptyList<Any?>(), total, perPage, currentPage, nextPageUrl ?: "")
                } else {
                    ApiResponse.Ok(0, msg, Unit)
                }
            }
            // Otherwise data is passed through as read, and page fields absent from the body stay
            // at MIN_VALUE.
            return if (outerType == PagedApiResponse::class.java) {
                @Suppress("UNCHECKED_CAST")
                PagedApiResponse.Ok(0, msg ?: "N/A", data as List<Any?>, total, perPage, currentPage, nextPageUrl ?: "")
            } else {
                ApiResponse.Ok(0, msg ?: "N/A", data)
            }
        }

        override fun write(out: JsonWriter, value: Any?) {
            throw UnsupportedOperationException("ApiResponse is only read")
        }
    }
}
