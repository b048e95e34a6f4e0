/*
 * An unchecked exception carrying a server error code and message.
 */
package com.daldara.api

class BizException(val errcode: Int, override val message: String): RuntimeException()
