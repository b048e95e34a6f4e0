package com.pelviza.core.utils.calendarview.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

/**
 * Lunar dates, lunar holidays and the 24 solar terms of a Gregorian day. The lunar date comes from
 * the platform's Chinese calendar; a solar term's day from the year formula FestivalUtils uses for
 * Qingming, with each term's constant.
 */
public class LunarUtils {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};
    private static final double[] TERM_C_20TH = {6.11, 20.84, 4.6295, 19.4599, 6.3826, 21.4155, 5.59,
            20.888, 6.318, 21.86, 6.5, 22.2, 7.928, 23.65, 8.35, 23.95, 8.44, 23.822, 9.098, 24.218,
            8.218, 23.08, 7.9, 22.6};
    private static final double[] TERM_C_21ST = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1,
            5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438,
            22.36, 7.18, 21.94};

    /**
     * month is 1-based. Returns {lunar month name, lunar day name, lunar holiday or ""}, e.g.
     * 2024-02-10 gives {"正月", "初一", "春节"}.
     */
    public static String[] getLunarInfo(int year, int month, int day) {
        ChineseCalendar lunar = toLunar(year, month, day);
        int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String monthName = (leap ? "闰" : "") + MONTHS[lunarMonth - 1];
        String holiday = leap ? "" : lunarHoliday(lunarMonth, lunarDay);
        if (!leap && lunarMonth == 12) {
            lunar.add(ChineseCalendar.DAY_OF_MONTH, 1);
            if (lunar.get(ChineseCalendar.MONTH) == 0 && lunar.get(ChineseCalendar.DAY_OF_MONTH) == 1) {
                holiday = "除夕";
            }
        }
        return new String[]{monthName, dayName(lunarDay), holiday};
    }

    /**
     * month is 0-based. Returns the solar term that falls on the day, or "".
     */
    public static String getSolarTerm(int year, int month, int day) {
        for (int i = month * 2; i <= month * 2 + 1; i++) {
            if (termDay(year, i) == day) {
                return TERMS[i];
            }
        }
        return "";
    }

    /**
     * The day of term index (0 = 小寒) in the year: [Y × 0.2422 + C] − [L / 4], Y the year counted
     * from 2000 (from 1900 before it), L = Y, less one for the terms of January and February.
     */
    private static int termDay(int year, int index) {
        int y = year >= 2000 ? year - 2000 : year - 1900;
        double c = year >= 2000 ? TERM_C_21ST[index] : TERM_C_20TH[index];
        int leapDays = Math.floorDiv(index < 4 ? y - 1 : y, 4);
        return (int) Math.floor(y * 0.2422 + c) - leapDays;
    }

    private static ChineseCalendar toLunar(int year, int month, int day) {
        TimeZone china = TimeZone.getTimeZone("Asia/Shanghai");
        GregorianCalendar solar = new GregorianCalendar(china);
        solar.clear();
        solar.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar(china);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        return lunar;
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    private static String lunarHoliday(int month, int day) {
        switch (month * 100 + day) {
            case 101:
                return "春节";
            case 115:
                return "元宵节";
            case 505:
                return "端午节";
            case 707:
                return "七夕";
            case 715:
                return "中元节";
            case 815:
                return "中秋节";
            case 909:
                return "重阳节";
            case 1208:
                return "腊八节";
            default:
                return "";
        }
    }
}
