package com.pelviza.library.others;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the time left until an end time in a TextView, once a second, one timer per view (a
 * rebound view's earlier timer is cancelled).
 */
public class CountDownHelper {

    private static final Map<TextView, CountDownTimer> TIMERS = new HashMap<>();

    /**
     * @param endTimeMillis end time in ms since the epoch
     * @param remainCount   people still missing from a group, shown before the time when above 0
     * @param textView      where the text goes
     * @param mode          0: hours, minutes and seconds; 1: days first
     */
    public static void startCountDown(long endTimeMillis, int remainCount, TextView textView, int mode) {
        cancel(textView);
        long left = endTimeMillis - System.currentTimeMillis();
        if (left <= 0) {
            textView.setText(format(0, remainCount, mode));
            return;
        }
        CountDownTimer timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(format(millisUntilFinished, remainCount, mode));
            }

            @Override
            public void onFinish() {
                textView.setText(format(0, remainCount, mode));
                TIMERS.remove(textView);
            }
        };
        TIMERS.put(textView, timer);
        timer.start();
    }

    static String format(long millis, int remainCount, int mode) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = mode == 1 ? seconds % 86400 / 3600 : seconds / 3600;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        if (mode == 1 && days > 0) {
            time = days + "天" + time;
        }
        return remainCount > 0 ? "还差" + remainCount + "人 剩余" + time : "剩余" + time;
    }

    private static void cancel(TextView textView) {
        CountDownTimer timer = TIMERS.remove(textView);
        if (timer != null) {
            timer.cancel();
        }
    }

    /** Stops every timer. */
    public static void cancelAll() {
        for (CountDownTimer timer : TIMERS.values()) {
            timer.cancel();
        }
        TIMERS.clear();
    }

    public static void release() {
        cancelAll();
    }
}
