/*
 * Callback that receives a selected date as an int array.
 */
package calendar.listener;

public interface DateSelectListener {
    void onDateSelected(int[] date);
}
