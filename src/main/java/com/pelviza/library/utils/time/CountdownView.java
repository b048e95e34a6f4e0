package com.pelviza.library.utils.time;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts down to a time, as "HH:mm:ss", each second, and shows "00:00:00" once it is
 * reached. Its timer is kept in CountdownManager under the key it is started with.
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down to endTimestamp, a Unix time in seconds.
     */
    public void start(long endTimestamp, String key) {
        long remaining = endTimestamp * 1000 - System.currentTimeMillis();
        if (remaining <= 0) {
            CountdownManager.getInstance().cancel(key);
            showRemaining(0);
            return;
        }
        showRemaining(remaining);
        CountDownTimer timer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showRemaining(0);
            }
        };
        CountdownManager.getInstance().put(key, timer);
        timer.start();
    }

    private void showRemaining(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
