/*
 * Holds two integer status codes as compile-time constants, so callers can inline them.
 */
package com.pelviza.core.properties

object StatusCodes {
    const val firstStatusCode = 301
    const val secondStatusCode = 302
}
