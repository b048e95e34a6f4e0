/*
 * Callback that receives a day's item view and its LunarDay.
 */
package calendar.listener;

import android.view.View;

import calendar.data.LunarDay;

public interface DayClickListener {
    void onDayClick(View itemView, LunarDay model);
}
