package com.pelviza.library.utils;

import com.comm.core.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Clock readings and date text of the order and share screens.
 */
public class DateUtils {

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The current time in milliseconds, as text (used to name saved files).
     */
    public static String nowMillisString() {
        return TimeUtils.INSTANCE.currentTimeString();
    }

    /**
     * The current time in whole seconds.
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A duration as "mm:ss", e.g. 900000 gives "15:00".
     */
    public static String formatMinutesSeconds(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The weekday (周一 .. 周日) of a date written "yyyy.M.d", or "" when it does not parse.
     */
    public static String getWeekday(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy.M.d", Locale.US).parse(date));
            return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
