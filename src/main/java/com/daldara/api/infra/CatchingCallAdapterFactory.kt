/*
 * get claims only Call<ApiResponse<…>> and Call<PagedApiResponse<…>>, returning null for other
 * types so Retrofit keeps looking. Each claimed call is wrapped in CatchingCall, which forwards to
 * the real call and turns every outcome into a successful Response. Both enqueue and execute
 * report failures to the single ErrorHandler given to the factory.
 */
package com.daldara.api.infra

import com.daldara.api.ApiResponse
import com.daldara.api.HasApiDataFactory
import com.daldara.api.PagedApiResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * For calls that return ApiResponse or PagedApiResponse (suspend service functions): a failed
 * call, a non-2xx status or an unreadable body comes back as OtherError instead of an exception,
 * and each BizError and OtherError is also handed to the ErrorHandler.
 */
class CatchingCallAdapterFactory(private val errorHandler: ErrorHandler) : CallAdapter.Factory() {

    /**
     * Called once for each BizError or OtherError, before the caller receives that value.
     */
    interface ErrorHandler {
        fun onBizError(code: Int, msg: String)

        fun onOtherError(throwable: Throwable)
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // The type argument of Call, e.g. ApiResponse<User> for Call<ApiResponse<User>>; the
        // converter is asked to read this type.
        val responseType = getParameterUpperBound(0, returnType)
        val rawType = getRawType(responseType)
        if (rawType != ApiResponse::class.java && rawType != PagedApiResponse::class.java) {
            return null
        }
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType

            /**
             * rawType decides whether OtherError is built as the ApiResponse or the
             * PagedApiResponse variant.
             */
            override fun adapt(call: Call<Any>): Call<Any> = CatchingCall(call, rawType)
        }
    }

    /** Every answer, the failed ones included, comes back as a successful Response holding it. */
    private inner class CatchingCall(private val delegate: Call<Any>, private val rawType: Type) : Call<Any> {

        /** The body of a 2xx response, else OtherError; errors are reported on the way. */
        private fun result(response: Response<Any>): Any {
            val body = response.body()
            // A 2xx status with a null body, such as 204, also becomes OtherError carrying a
            // Non200HttpCodeException.
            val value = if (response.isSuccessful && body != null) body
            else otherError(Non200HttpCodeException(response.code(), response))
            // A BizError read by the converter is reported here as well; Ok values pass through
            // without a report.
            when (value) {
                is ApiResponse.BizError<*> -> errorHandler.onBizError(value.errcode, value.msg)
                is PagedApiResponse.BizError<*> -> errorHandler.onBizError(value.errcode, value.msg)
                is ApiResponse.OtherError<*> -> errorHandler.onOtherError(value.throwable)
                is PagedApiResponse.OtherError<*> -> errorHandler.onOtherError(value.throwable)
            }
            return value
        }

        private fun otherError(throwable: Throwable): Any = with(HasApiDataFactory) { rawType.makeOtherError<Any>(throwable) }

        /**
         * Transport failures and thrown exceptions never pass through result, so they are reported
         * here.
         */
        private fun failed(throwable: Throwable): Any = otherError(throwable).also { errorHandler.onOtherError(throwable) }

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@CatchingCall, Response.success(result(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Failures are also delivered through onResponse, so the caller's onFailure is
                    // never invoked.
                    callback.onResponse(this@CatchingCall, Response.success(failed(t)))
                }
            })
        }

        override fun execute(): Response<Any> = try {
            Response.success(result(delegate.execute()))
        } catch (t: Exception) {
            Response.success(failed(t))
        }

        /**
         * Wrapping the cloned delegate keeps the catching behaviour on a retried call.
         */
        override fun clone(): Call<Any> = CatchingCall(delegate.clone(), rawType)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
