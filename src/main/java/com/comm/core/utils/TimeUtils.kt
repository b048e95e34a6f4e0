package com.comm.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * TimeUtils
 */
object TimeUtils {
    const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Positive while the time is ahead and negative once it has passed. The string is read in the
     * device's default time zone; one not in DATE_PATTERN counts as passed.
     */
    fun getMillisUntil(time: String?): Long {
        return parseToMillis(time) - System.currentTimeMillis()
    }

    private fun parseToMillis(time: String?): Long {
        val format = SimpleDateFormat(DATE_PATTERN)
        var date: Date? = null
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date?.time ?: 0L
    }

    fun currentTimeString(): String {
        return System.currentTimeMillis().toString()
    }
}
