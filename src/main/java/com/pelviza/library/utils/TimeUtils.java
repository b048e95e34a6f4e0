package com.pelviza.library.utils;

/**
 * The clock of the older screens.
 */
public class TimeUtils {

    /** Now, in ms since the epoch. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
