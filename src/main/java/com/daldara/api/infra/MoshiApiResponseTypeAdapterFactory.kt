/*
 * Decodes server response envelopes into ApiResponse or PagedApiResponse with Moshi. The factory
 * takes the first type argument, picks an adapter for the payload and hands it, with the raw
 * envelope class, to ApiResponseTypeAdapter. That adapter reads the envelope fields in any order
 * and passes only the "data" value to the payload adapter. It then chooses between a business
 * error, an empty success and a success that carries the decoded data.
 */
package com.daldara.api.infra

import com.daldara.api.ApiResponse
import com.daldara.api.HasApiDataFactory
import com.daldara.api.PagedApiResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MoshiApiResponseTypeAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val outerType = Types.getRawType(type)

        // Returning null lets Moshi try the other registered factories for every other type.
        if (outerType != ApiResponse::class.java && outerType != PagedApiResponse::class.java) {
            return null
        }

        // A raw ApiResponse with no type argument also yields null, so another factory must handle
        // it.
        val innerType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null

        // A Unit payload uses UnitJsonAdapter. A paged envelope's T is the element type, so its
        // data is read as List<T>, for example PagedApiResponse<Item> reads data as List<Item>.
        // nextAdapter skips this factory, so the payload lookup does not come back here.
        val dataTypeAdapter: JsonAdapter<Any?> = if (Types.getRawType(innerType) == Unit::class.java) {
            UnitJsonAdapter as JsonAdapter<Any?>
        } else moshi.nextAdapter(
            this,
            if (outerType == PagedApiResponse::class.java) Types.newParameterizedType(List::class.java, innerType) else innerType,
            annotations
        )

        return ApiResponseTypeAdapter(outerType, dataTypeAdapter)
    }


    class ApiResponseTypeAdapter<T>(
        private val outerType: Type,
        private val dataTypeAdapter: JsonAdapter<T>,
    ) : JsonAdapter<T>() {

        override fun fromJson(reader: JsonReader): T? {
            // errcode may arrive as a JSON string or number, because nextString accepts both. A
            // value such as "abc" becomes null through toIntOrNull.
            var errcode: Int? = null
            var msg: String? = null

            // Long.MIN_VALUE and Int.MIN_VALUE mark paging fields that are missing from the JSON,
            // and they are passed through as is.
            var total: Long = Long.MIN_VALUE
            var per_page: Int = Int.MIN_VALUE
            var next_page_url: String? = null
            var current_page: Int = Int.MIN_VALUE
            var data: Any? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "msg" -> msg = reader.nextString()
                    "errcode" -> errcode = reader.nextString().toIntOrNull()

                    "current_page" -> current_page = reader.nextInt()
                    "per_page" -> per_page = reader.nextInt()
                    "total" -> total = reader.nextLong()
                    "next_page_url" -> if (reader.peek() == JsonReader.Token.STRING) {
                        next_page_url = reader.nextString()
                    } else {
                        // A JSON null or any non-string value is consumed so the reader stays on
                        // the next name, and it later becomes "".
                        reader.skipValue()
                        next_page_url = null
                    }

                    "data" -> data = dataTypeAdapter.fromJson(reader)
                    else -> {
                        // 跳过未知字段
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // A missing or non-numeric errcode is null, which is not 0, so it becomes an error
            // with code -1. For example, {"errcode":"5","msg":"bad"} gives makeBizError(5, "bad").
            if (errcode != 0) {
                return with(HasApiDataFactory) {
                    outerType.makeBizError<Any?>(
                        errcode ?: -1,
                        msg ?: "N/A"
                    )
                } as T
            }

            // A success with no data and msg "ok" becomes ApiResponse.Ok with Unit, or an empty
            // page for a paged type.
            if (data == null && msg == "ok") {
                return (if (outerType == PagedApiResponse::class.java) {
                    PagedApiResponse.Ok(0, msg, emptyList<Any?>(), total, per_page, current_page, next_page_url ?: "")
                } else {
                    ApiResponse.Ok(0, msg, Unit)
                }) as T
            }

            // Once here, errcode is known to be 0, so the !! on errcode holds. For a plain
            // ApiResponse, data may still be null when msg is not "ok".
            return if (outerType == PagedApiResponse::class.java) {
                PagedApiResponse.Ok(
                    errcode!!,
                    msg ?: "N/A",
                    data as List<T>,
                    total,
                    per_page,
                    current_page,
                    next_page_url ?: ""
                )
            } else {
                ApiResponse.Ok(errcode!!, msg ?: "N/A", data)
            } as T
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            TODO("Not yet implemented")
        }

    }

}
