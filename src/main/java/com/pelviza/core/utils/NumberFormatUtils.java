package com.pelviza.core.utils;

import java.util.Locale;

/**
 * Counts as short text: below 10,000 as is, above in units of 万 with one decimal ("1.2w").
 */
public class NumberFormatUtils {

    public static String format(int count) {
        return NumberFormatter.format(count);
    }

    public static class NumberFormatter {

        public static String format(int count) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            return String.format(Locale.CHINA, "%.1fw", count / 10000f);
        }
    }
}
