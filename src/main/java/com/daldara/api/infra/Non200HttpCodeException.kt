/*
 * Reports a non-200 HTTP status together with its Retrofit response.
 */
package com.daldara.api.infra

import retrofit2.Response

class Non200HttpCodeException(val httpCode: Int, val body: Response<Any>) : RuntimeException("Server responded http code: $httpCode")
