/*
 * Builds the day cells of a month calendar grid and converts between dates, pager positions and
 * pixel sizes. getMonthDays pads the month with days from the months before and after so that it
 * fills whole Sunday-first weeks. It uses FestivalUtils for weekdays and month lengths, and
 * buildDay fills each cell. A cell shows either lunar text or, when a map keyed by
 * "year-month-day" is passed, that key's choosable or full status and time. positionToYearMonth
 * and monthDiff convert between a month offset and a year and month, in opposite directions.
 */
package com.pelviza.core.utils.calendarview.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.comm.ui.bean.AppointmentDateBean;
import calendar.data.LunarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarUtils {
    public static long dateToMillis(int[] date) {
        Calendar c = Calendar.getInstance();
        // A two-element array means the first day of the month. date[1] goes to Calendar.set
        // unchanged, and Calendar.set takes a zero-based month. Only the date fields are set, so
        // the current time of day remains.
        int day = date.length == 2 ? 1 : date[2];
        c.set(date[0], date[1], day);
        return c.getTimeInMillis();
    }

    public static int[] getToday() {
        int[] date = new int[3];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        date[0] = year;
        // Returned month is 1-based: a Calendar month of 0 becomes 1.
        date[1] = month + 1;
        date[2] = day;
        return date;
    }

    public static LunarDay createDay(int year, int month, int day) {
        // Type 1 with no map, so the day gets lunar text and holidays rather than appointment
        // status.
        return buildDay(year, month, day, 1, null);
    }

    // type: 0 上个月, 1 当月, 2 下个月
    public static List<LunarDay> getMonthDays(int year, int month, Map<String, AppointmentDateBean> mDateBeanMap) {
        List<LunarDay> calendarDays = new ArrayList<>();
        // Count of leading cells from the previous month; the 0 (Sunday) to 6 (Saturday) weekday
        // of the first day, asked with a zero-based month.
        int firstDaysInMonth = FestivalUtils.getFirstWeekday(year, month - 1);
        int preYear, preMonth;
        if (month == 1) {
            preYear = year - 1;
            preMonth = 12;
        } else {
            preYear = year;
            preMonth = month - 1;
        }
        int preMonthDays = FestivalUtils.getDaysInMonth(preYear, preMonth);
        int curMonthDays = FestivalUtils.getDaysInMonth(year, month);
        int nextYear, nextMonth;
        if (month == 12) {
            nextYear = year + 1;
            nextMonth = 1;
        } else {
            nextYear = year;
            nextMonth = month + 1;
        }
        for (int i = 0; i < firstDaysInMonth; i++) {
            // For a 30-day previous month with three leading cells, this gives days 28, 29 and 30.
            calendarDays.add(buildDay(preYear, preMonth, preMonthDays - firstDaysInMonth + i + 1,
                    0, mDateBeanMap));
        }
        for (int i = 0; i < curMonthDays; i++) {
            calendarDays.add(buildDay(year, month, i + 1, 1, mDateBeanMap));
        }
        // Trailing cells fill the grid to whole weeks. A 31-day month starting on Wednesday gives
        // 3 + 31 = 34 cells, which rounds up to 5 weeks, so 35 - 34 = 1 day of the next month is
        // added.
        for (int i = 0; i < getWeekCount(year, month) * 7
                - curMonthDays
                - firstDaysInMonth; i++) {
            calendarDays
                    .add(buildDay(nextYear,
                            nextMonth,
                            i + 1,
                            2,
                            mDateBeanMap));
        }
        return calendarDays;
    }

    public static int getWeekCount(int year, int month) {
        int firstDay = FestivalUtils.getFirstWeekday(year, month - 1);
        int total = firstDay + FestivalUtils.getDaysInMonth(year, month);
        // Rounds first-weekday plus month length up to whole weeks and raises 4 weeks to 5. A
        // 28-day February starting on Sunday gives 28 / 7 = 4, which becomes 5, so a full week of
        // the next month is added.
        if (total % 7 == 0) {
            int weekCount = total / 7;
            if (weekCount == 4) {
                weekCount += 1;
            }
            return weekCount;
        } else {
            int weekCount = total / 7 + 1;
            if (weekCount == 4) {
                weekCount += 1;
            }
            return weekCount;
        }
    }

    public static int scaleByDensityDpi(Context context, int sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return sp * displayMetrics.densityDpi;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static int spToPx(Context context, int sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplies by scaledDensity and truncates toward zero, with no rounding.
        return (int) (sp * displayMetrics.scaledDensity);
    }

    private static LunarDay buildDay(int year, int month, int day, int type, Map<String, AppointmentDateBean> mDateBeanMap) {
        LunarDay calendarDay = new LunarDay();
        calendarDay.setDate(year, month, day);

        // With no map, the first two entries from LunarUtils become the lunar text and the third
        // becomes the lunar holiday.
        if (mDateBeanMap == null) {
            String[] lunarDay = LunarUtils.getLunarInfo(year, month, day);
            calendarDay.setLunar(new String[]{lunarDay[0], lunarDay[1]});
            calendarDay.setLunarHoliday(lunarDay[2]);
        } else if (mDateBeanMap.containsKey(year + "-" + month + "-" + day)) {
            if (mDateBeanMap.get(year + "-" + month + "-" + day).status == 1) {
                calendarDay.setCanChoice(true);
            } else if (mDateBeanMap.get(year + "-" + month + "-" + day).status == 0){
                calendarDay.setFull(true);
            }
            calendarDay.setLunar(new String[]{"", mDateBeanMap.get(year + "-" + month + "-" + day).time, ""});
        } else {
            calendarDay.setLunar(new String[]{"", "", ""});
        }
        calendarDay.setType(type);
        // The solar term lookup takes a zero-based month, so month - 1 is passed.
        calendarDay.setTerm(LunarUtils.getSolarTerm(year, month - 1, day));
        if (type == 0) {
            calendarDay.setSolarHoliday(FestivalUtils.getFestival(year, month, day - 1));
        } else {
            calendarDay.setSolarHoliday(FestivalUtils.getFestival(year, month, day));
        }
        return calendarDay;
    }

    public static int[] positionToYearMonth(int position, int startYear, int startMonth) {
        // Maps a pager position to a year and month. With a start of 2020-5, position 7 gives
        // 2020-12, and position 9 gives month 14, which wraps to 2021-2.
        int year = position / 12 + startYear;
        int month = position % 12 + startMonth;
        if (month <= 12) {
            return new int[]{year, month};
        } else {
            year++;
            month %= 12;
            return new int[]{year, month};
        }
    }

    public static int[] parseDotDate(String dateStr) {
        // "2020.3.5" becomes [2020, 3, 5]. Null or empty input returns null, and a part that is
        // not a number makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(dateStr)) {
            String[] temp = dateStr.split("\\.");
            int[] time = new int[temp.length];
            for (int i = 0; i < temp.length; i++) {
                time[i] = Integer.valueOf(temp[i]);
            }
            return time;
        }
        return null;
    }

    public static int[] parseDashDate(String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            // The same as parseDotDate but split on dashes, so "2020-3-5" becomes [2020, 3, 5].
            String[] temp = dateStr.split("\\-");
            int[] time = new int[temp.length];
            for (int i = 0; i < temp.length; i++) {
                time[i] = Integer.valueOf(temp[i]);
            }
            return time;
        }
        return null;
    }

    public static int monthDiff(int year, int month, int baseYear, int baseMonth) {
        // The inverse of positionToYearMonth: 2021-2 measured from 2020-5 gives 12 + 2 - 5 = 9.
        return (year - baseYear) * 12 + month - baseMonth;
    }
}
