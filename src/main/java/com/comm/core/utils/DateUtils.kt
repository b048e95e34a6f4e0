/*
 * Holds shared date-format patterns and turns epoch-millisecond timestamps into Chinese display
 * text. formatSmartTime drives the flow. It tests the date against today, yesterday, the current
 * week and the current year in that order, then formats with the first pattern that matches,
 * calling getWeekdayName for the weekday label. isToday and isSameYear compare formatted strings
 * in the default time zone, while isYesterday and isSameWeek work with Calendar fields and millis.
 * Nothing is cached: each call reads the current clock and builds new formatter objects.
 */
package com.comm.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间日期工具类
 */
object DateUtils {

    val datePattern = "yyyy-MM-dd"
    val dateTimePattern = "$datePattern HH:mm:ss"
    val yearPattern = "yyyy"
    val monthPattern = "yyyy-MM"
    val hourMinutePattern = "HH:mm"

    val dotDatePattern = "yyyy.MM.dd"
    val dotDateTimePattern = "$dotDatePattern HH:mm"

    val dotSlashDateTimePattern = "yyyy/MM/dd HH:mm"
    val hourMinuteSecondPattern = "HH:mm:ss"
    val minuteSecondPattern = "mm:ss"
    val monthDayHourMinutePattern = "MM/dd HH:mm"
    val monthDayTimeSecondPattern = "MM-dd HH:mm:ss"
    /**
     * 24*60*60*1000 = 86,400,000 is computed as an Int, which fits below Int's maximum, and is
     * then widened to Long so isSameWeek can multiply it by 8 safely.
     */
    val millisPerDay: Long = (24 * 60 * 60 * 1000).toLong()

    // 中文日期
    val chineseYearMonthDayPattern = "yyyy年MM月dd日"
    val chineseMonthDayTimePattern = "MM月dd日 HH:mm"
    val chineseMonthDayPattern = "MM月dd日"

    fun getWeekdayName(pTime: Long): String {

        val date = Date(pTime)
        val mCalendar = Calendar.getInstance()
        val mWeek: String
        val weekdays = arrayOf(
            "星期日",
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六"
        )
        try {
            mCalendar.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0..6 and
        // indexes weekdays directly; for example, Wednesday is 4, which gives index 3 and 星期三.
        var week = mCalendar.get(Calendar.DAY_OF_WEEK) - 1
        if (week < 0) {
            week = 0
        }
        mWeek = weekdays[week]
        return mWeek
    }

    /**
     * 格式化时间为智能时间
     * 当天：HH:mm
     * 昨天：昨天HH:mm
     * 当周：星期X HH:mm
     * 当年：MM/dd HH:mm
     * 其他：yyyy/MM/dd HH:mm
     * @param time
     * @return
     */
    fun formatSmartTime(time: Long): String {
        val date = Date(time)
        var timeFormat: String
        val endMonday = dotSlashDateTimePattern
        val yearSecondPattern = monthDayHourMinutePattern
        // 是当天
        if (isToday(date)) {
            timeFormat = SimpleDateFormat(hourMinutePattern).format(date.time)
        } else if (isYesterday(date)) {
            // 是昨天
            timeFormat = "昨天${SimpleDateFormat(hourMinutePattern).format(date.time)}"
        } else if (isSameWeek(date)) {
            // 是同一周
            timeFormat = "${getWeekdayName(time)}${
                SimpleDateFormat(
                    hourMinutePattern
                ).format(
                    date.time
                )
            }"
        } else if (isSameYear(date)) {
            // 同一年
            timeFormat = SimpleDateFormat(yearSecondPattern).format(date.time)
        } else {
            timeFormat = SimpleDateFormat(endMonday).format(date.time)
        }
        return timeFormat
    }


    /**
     * 判断给定时间是否为当周
     *
     * @param time
     * @return
     */
    fun isSameWeek(time: Date): Boolean {
        // 获取今天当前的周数
        val calendar_today = Calendar.getInstance(Locale.CHINA)
        calendar_today.setFirstDayOfWeek(Calendar.MONDAY)
        val todayWeek = calendar_today.get(Calendar.WEEK_OF_YEAR)
        // todayMillis must be read before setTime below, because the same Calendar is then reused
        // to hold the given time.
        val todayMillis = calendar_today.timeInMillis

        // 获取给定时间的周数
        calendar_today.setTime(time)
        // The week numbers are compared, and the two times must lie less than eight days apart,
        // so a week with the same number in another year does not match.
        val timeWeek = calendar_today.get(Calendar.WEEK_OF_YEAR)

        // 当年中的周数
        return timeWeek == todayWeek && Math.abs(time.time - todayMillis) < 8 * millisPerDay
    }

    fun isSameYear(time: Date): Boolean {
        return isSameDate(time, yearPattern)
    }

    /**
     * Both values are rendered with the same pattern in the default locale and zone, so "yyyy"
     * compares only the year and "yyyy-MM-dd" compares the calendar day.
     */
    private fun isSameDate(date: Date, pattern: String): Boolean {
        val sdf = SimpleDateFormat(pattern)
        val paramVal = sdf.format(date)//参数时间
        val nowVal = sdf.format(Date())//当前时间

        return paramVal == nowVal
    }

    fun isToday(time: Date): Boolean {
        return isSameDate(time, datePattern)
    }

    /**
     * 是否是昨天
     * @param time
     * @return
     */
    fun isYesterday(time: Date): Boolean {
        var aDay: Calendar = Calendar.getInstance()
        val todayMillis = (aDay).timeInMillis
        // Day counts come from epoch millis shifted by the default zone offset, so the day
        // boundaries fall at local midnight.
        var oneDayMillis = (todayMillis + aDay.timeZone.getOffset(todayMillis)) / (1000 * 60 * 60 * 24)
        var otherMillis = (time.time + aDay.timeZone.getOffset(time.time)) / (1000 * 60 * 60 * 24)
        // Only a difference of exactly one local day counts. For example, a current day index of
        // 20000 and a time index of 19999 give 1, while a future time gives a negative difference
        // and returns false.
        return (oneDayMillis - otherMillis) == 1L
    }

}
