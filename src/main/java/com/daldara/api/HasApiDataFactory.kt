/*
 * Builds the error variant of ApiResponse or PagedApiResponse selected by a declared Type, either
 * from an error code and message or from a thrown exception.
 */
package com.daldara.api

import java.lang.reflect.Type

object HasApiDataFactory {

    /**
     * 接收者为声明类型，用于区别 output 的类型 ApiResponse or PagedApiResponse
     */
    fun <T> Type.makeBizError(
            errcode: Int,
            msg: String
    ): HasApiData<out Any?> {
        // Matching is by equality with the raw class objects, so a parameterized ApiResponse type
        // matches neither branch and ends in the exception.
        return when (this) {
            ApiResponse::class.java -> ApiResponse.BizError<T>(
                    errcode,
                    msg
            )
            PagedApiResponse::class.java -> PagedApiResponse.BizError<T>(
                    errcode,
                    msg
            )
            else -> throw IllegalArgumentException("Only ApiResponse Types, you passed in $this")
        }
    }

    fun <T> Type.makeOtherError(
            throwable: Throwable
    ): HasApiData<out Any?> {
        return when (this) {
            ApiResponse::class.java -> ApiResponse.OtherError<T>(throwable)
            PagedApiResponse::class.java -> PagedApiResponse.OtherError<T>(throwable)
            else -> throw IllegalArgumentException("Only ApiResponse Types, you passed in $this")
        }
    }

}
