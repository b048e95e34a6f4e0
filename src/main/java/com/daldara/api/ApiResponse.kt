/*
 * A three-way result: Ok carries data, BizError carries a server code and message, and OtherError
 * wraps a throwable.
 */
package com.daldara.api

sealed class ApiResponse<T> : HasApiData<T> {
    override fun getOrNull(): T? {
        return null
    }

    override fun getOrThrow(): T {
        // For Ok this returns data through Ok's override, and BizError is rethrown as a
        // BizException with the same code and message.
        return when (this) {
            is Ok -> getOrNull()
            is BizError -> throw BizException(errcode, msg)
            is OtherError -> throw throwable
        }
    }

    data class Ok<T>(val errcode: Int, val msg: String, val data: T) : ApiResponse<T>() {
        override fun getOrNull(): T {
            return data
        }
    }

    data class BizError<T>(val errcode: Int, val msg: String) : ApiResponse<T>()
    data class OtherError<T>(val throwable: Throwable) : ApiResponse<T>()
}
