/*
 * Builds each month page on demand: the pager adapter makes a vertical LinearLayout per position,
 * records it in pages, fills it with seven-cell rows from CalendarUtils.getMonthDays, and
 * destroyItem drops it again. All drawing state sits in attrs, so refresh just refills the pages
 * the pager holds, and a day click writes the chosen date there before refreshing. setMonthRange
 * and setInitMonth must run before init, which takes the page count and the start month from them.
 */
package calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comm.ui.bean.AppointmentDateBean;
import com.pelviza.core.utils.calendarview.utils.CalendarUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import calendar.data.CalendarAttrs;
import calendar.data.LunarDay;
import calendar.listener.DateSelectListener;
import calendar.listener.DayClickListener;

/**
 * Month calendar: one page a month from the start to the end of the month range, each a grid of
 * day cells from CalendarUtils.getMonthDays. Days of the appointment map show their time; a day of
 * the shown month inside the date range can be chosen, which marks it and tells the listener.
 */
public class CalendarView extends ViewPager {

    private final CalendarAttrs attrs = new CalendarAttrs();
    /**
     * Pages the pager holds right now, keyed by position; refresh redraws only these, and pages
     * built later read attrs afresh anyway.
     */
    private final SparseArray<LinearLayout> pages = new SparseArray<>();
    /**
     * [year, month] to open on; stays null unless setInitMonth ran, and init then leaves the pager
     * on the first page.
     */
    private int[] initMonth;
    private DateSelectListener pagerChangeListener;
    private DayClickListener singleChooseListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Months as "year.month". */
    public CalendarView setMonthRange(String start, String end) {
        attrs.setStartDate(CalendarUtils.parseDotDate(start));
        attrs.setEndDate(CalendarUtils.parseDotDate(end));
        return this;
    }

    /** Days as "year.month.day": days outside this range can't be chosen. */
    public CalendarView setDateRange(String start, String end) {
        attrs.setDisableStartDate(CalendarUtils.parseDotDate(start));
        attrs.setDisableEndDate(CalendarUtils.parseDotDate(end));
        return this;
    }

    public CalendarView setInitMonth(String month) {
        initMonth = CalendarUtils.parseDotDate(month);
        return this;
    }

    /**
     * Matched with Arrays.equals against each cell's date, so it must parse to the same [year,
     * month, day] form to mark a day.
     */
    public CalendarView setSelectedDate(String date) {
        attrs.setSingleDate(CalendarUtils.parseDotDate(date));
        return this;
    }

    /**
     * Only stored: pages already on screen keep their old cells until refresh runs.
     */
    public void setAppointmentDates(Map<String, AppointmentDateBean> dates) {
        attrs.setSpecifyMap(dates);
    }

    public void setOnPagerChangeListener(DateSelectListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(DayClickListener listener) {
        singleChooseListener = listener;
    }

    public void init() {
        final int[] start = attrs.getStartDate();
        final int[] end = attrs.getEndDate();
        // Both end months count, so a difference of 3 months gives 4 pages; the count and start
        // are fixed here, and later setMonthRange calls don't change them.
        final int count = CalendarUtils.monthDiff(end[0], end[1], start[0], start[1]) + 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                // Recorded before filling so a refresh during the page's life reaches it;
                // destroyItem removes it again.
                pages.put(position, page);
                fillPage(page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                pages.remove(position);
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onDateSelected(
                            CalendarUtils.positionToYearMonth(position, start[0], start[1]));
                }
            }
        });
        if (initMonth != null) {
            // No animation; a month before the start gives a negative item, which ViewPager clamps
            // to the first page.
            setCurrentItem(CalendarUtils.monthDiff(initMonth[0], initMonth[1], start[0], start[1]), false);
        }
    }

    /** Draws the pages again, with the appointment dates and the chosen day as they are now. */
    public void refresh() {
        for (int i = 0; i < pages.size(); i++) {
            fillPage(pages.valueAt(i), pages.keyAt(i));
        }
    }

    public void lastMonth() {
        // ViewPager clamps the item to the page range, so on the first or last page these calls do
        // nothing.
        setCurrentItem(getCurrentItem() - 1);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1);
    }

    private void fillPage(LinearLayout page, int position) {
        // Clears the old cells so a refill replaces them instead of appending.
        page.removeAllViews();
        int[] month = CalendarUtils.positionToYearMonth(position, attrs.getStartDate()[0], attrs.getStartDate()[1]);
        List<LunarDay> days = CalendarUtils.getMonthDays(month[0], month[1], attrs.getSpecifyMap());
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            // Every seventh day opens a new row; rows split the page height equally (height 0,
            // weight 1) and cells split the row width the same way, so 42 days give six rows of
            // seven.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                page.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            row.addView(dayView(days.get(i)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private View dayView(final LunarDay day) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        // Cells of any type but 1 stay blank unless isShowLastNext is set, yet still hold their
        // grid slot.
        if (day.getType() != 1 && !attrs.isShowLastNext()) {
            return cell;
        }
        // Second lunar entry when there is one, else empty: date 15 with entry X shows 15 above X,
        // and with none just 15.
        String lunar = day.getLunar() != null && day.getLunar().length > 1 && day.getLunar()[1] != null ? day.getLunar()[1] : "";
        cell.setText(lunar.isEmpty() ? String.valueOf(day.getDate()[2]) : day.getDate()[2] + "\n" + lunar);
        // False while no date is chosen.
        boolean chosen = Arrays.equals(day.getDate(), attrs.getSingleDate());
        if (chosen) {
            cell.setBackgroundResource(attrs.getDayBg());
            cell.setTextColor(attrs.getColorChoose());
        } else {
            cell.setTextColor(day.isCanChoice() ? attrs.getColorHoliday() : attrs.getColorSolar());
        }
        if (day.getType() == 1 && inDateRange(day.getDate())) {
            // Only days of type 1 inside the date range take clicks; the date is stored and every
            // held page redrawn, clearing the old mark, before the listener hears of it.
            cell.setOnClickListener(v -> {
                attrs.setSingleDate(day.getDate());
                refresh();
                if (singleChooseListener != null) {
                    singleChooseListener.onDayClick(v, day);
                }
            });
        }
        return cell;
    }

    private boolean inDateRange(int[] date) {
        long millis = CalendarUtils.dateToMillis(date);
        int[] from = attrs.getDisableStartDate();
        int[] to = attrs.getDisableEndDate();
        // A null bound leaves that side open; a day equal to either bound counts as inside.
        return (from == null || millis >= CalendarUtils.dateToMillis(from))
                && (to == null || millis <= CalendarUtils.dateToMillis(to));
    }
}
