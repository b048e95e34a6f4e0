/*
 * Gives weekdays and month lengths for the calendar grid, and festival names for a Gregorian date.
 * getFestival first checks a table of fixed dates, then falls back to April's Qingming rule and to
 * Mother's Day and Father's Day, which are counted in Sundays from the start of the month. Months
 * are 1-based everywhere except getFirstWeekday, which takes Calendar's zero-based month.
 */
package com.pelviza.core.utils.calendarview.utils;

import android.text.TextUtils;

import java.util.Calendar;

public class FestivalUtils {
    public static String getQingMingFestival(int year, int day) {
        String solarTerm = "清明节";
        // Only days 4 to 6 can match. n / 4 is integer division; for 2020, n = 20, so 4.844 + 4.81
        // - 5 = 4.654, which truncates to April 4.
        if (day >= 4 && day <= 6) {
            if (year <= 1999) {
                int n = year - 1900;
                int s = (int) (n * .2422 + 5.59 - (n / 4));
                if (s == day) {
                    return solarTerm;
                }
            } else {
                int n = year - 2000;
                int s = (int) (n * .2422 + 4.81 - (n / 4));
                if (s == day) {
                    return solarTerm;
                }
            }
        }
        return "";
    }

    public static int getFirstWeekday(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        // Returns 0 for Sunday through 6 for Saturday, because Calendar's DAY_OF_WEEK starts at 1
        // for Sunday.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    // month 从 1 开始
    public static int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // The Gregorian leap rule: 2000 and 2024 give 29 days, 1900 gives 28. Months
                // outside 1 to 12 return -1.
                return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) ? 29 : 28;
            default:
                return -1;
        }
    }

    public static String getFestival(int year, int month, int day) {
        String festival = "";
        // Joins month and day into one number: 12-25 becomes 1225 and 3-8 becomes 38. Single-digit
        // days add one digit and double-digit days add two.
        int IntFestival = (int) (month * Math.pow(10, day >= 10 ? 2 : 1) + day);
        switch (IntFestival) {
            case 11:
                festival = "元旦";
                break;
            case 41:
                festival = "愚人节";
                break;
            case 38:
                festival = "妇女节";
                break;
            case 51:
                festival = "劳动节";
                break;
            case 54:
                festival = "青年节";
                break;
            case 61:
                festival = "儿童节";
                break;
            case 71:
                festival = "建党节";
                break;
            case 81:
                festival = "建军节";
                break;
            case 101:
                festival = "国庆节";
                break;
            case 214:
                festival = "情人节";
                break;
            case 312:
                festival = "植树节";
                break;
            case 512:
                festival = "护士节";
                break;
            case 910:
                festival = "教师节";
                break;
            case 1111:
                festival = "光棍节";
                break;
            case 1224:
                festival = "平安夜";
                break;
            case 1225:
                festival = "圣诞节";
                break;
        }
        // Fixed-date festivals take precedence, so the rules below only run when the table found
        // nothing.
        if (!TextUtils.isEmpty(festival)){
            return festival;
        }else if(month == 4) {
            festival = getQingMingFestival(year, day);
        } else if (month == 5) {
            // n = 1 means one week after the first Sunday, so the second Sunday of May.
            if (day == getDayOfNthWeek(year, month, 1)) {
                festival = "母亲节";
            }
        } else if (month == 6) {
            // n = 2 is two weeks after the first Sunday, so the third Sunday of June.
            if (day == getDayOfNthWeek(year, month, 2)) {
                festival = "父亲节";
            }
        }
        return festival;
    }

    // 当月第一个周日再往后 n 周的日期
    private static int getDayOfNthWeek(int year, int month, int n) {
        int firstDay = getFirstWeekday(year, month - 1);
        // offset is the date of the first Sunday. If the 1st is a Wednesday (3), offset is 7 - 3 +
        // 1 = 5; if the 1st is a Sunday (0), offset is 1.
        int offset = 7 - (firstDay == 0 ? 7 : firstDay) + 1;
        return offset + n * 7;
    }

}
