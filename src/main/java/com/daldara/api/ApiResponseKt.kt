@file:JvmName("ApiResponseKt")

package com.daldara.api

/**
 * block returns Nothing, so after the check this is smart-cast to Ok.
 */
inline fun <T> ApiResponse<T>.guardOk(block: () -> Nothing): T {
    if (this !is ApiResponse.Ok) {
        block()
    }
    return data
}

inline fun <T> PagedApiResponse<T>.guardOk(block: () -> Nothing): PagedApiResponse.Ok<T> {
    if (this !is PagedApiResponse.Ok) {
        block()
    }
    return this
}

/**
 * Runs block with the data of an Ok response; errors pass through untouched. Returns this, so
 * calls chain.
 */
inline fun <T> ApiResponse<T>.onSuccess(block: (T) -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Ok) {
        block(data)
    }
    return this
}
