/*
 * Callback that fills a day item view from its LunarDay and selection state.
 */
package calendar.listener;

import android.view.View;

import calendar.data.LunarDay;

public interface DayBinder {
    void bindDay(View itemView, LunarDay model, boolean isSelectedDay);
}
