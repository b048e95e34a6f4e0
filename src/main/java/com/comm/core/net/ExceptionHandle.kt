package com.comm.core.net

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns a request failure into a code and a message to show: the HTTP status for an error
 * response, otherwise one of the codes below.
 */
object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003
    const val SSL_ERROR = 1005

    class ResponseThrowable(throwable: Throwable, val code: Int, val msg: String) : Exception(throwable)

    fun handle(e: Throwable): ResponseThrowable = when (e) {
        is HttpException -> ResponseThrowable(e, e.code(), "网络错误")
        is JsonParseException, is JSONException -> ResponseThrowable(e, PARSE_ERROR, "解析错误")
        is ConnectException, is UnknownHostException -> ResponseThrowable(e, NETWORK_ERROR, "连接失败")
        is SocketTimeoutException -> ResponseThrowable(e, TIMEOUT_ERROR, "连接超时")
        is SSLException -> ResponseThrowable(e, SSL_ERROR, "证书验证失败")
        else -> ResponseThrowable(e, UNKNOWN, "未知错误")
    }

    fun handleException(e: Throwable): ResponseThrowable = handle(e)
}
