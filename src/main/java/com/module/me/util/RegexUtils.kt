package com.module.me.util

/**
 * Checks of user input by pattern.
 */
object RegexUtils {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isMobile(input: CharSequence?): Boolean = input != null && MOBILE.matches(input)
}
