package com.pelviza.core.base.util

/**
 * Numbers typed by the user.
 */
object NumberParser {

    /** The number in the text, or 0 when it is empty or not a number. */
    @JvmStatic
    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
