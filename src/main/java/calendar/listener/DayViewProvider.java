/*
 * Returns the TextViews in a day item view for a LunarDay.
 */
package calendar.listener;

import android.view.View;
import android.widget.TextView;

import calendar.data.LunarDay;

public interface DayViewProvider {
    TextView[] getTextViews(View itemView, LunarDay model);
}
