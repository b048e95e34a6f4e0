package com.pelviza.library.utils.time;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the running countdowns by key, so a page can stop the countdown it started (cancel) when
 * it closes. A key holds one countdown: starting another under it stops the first.
 */
public class CountdownManager {

    private static final CountdownManager INSTANCE = new CountdownManager();

    private final Map<String, CountDownTimer> timers = new HashMap<>();

    public static CountdownManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the key ready for a new countdown, stopping any it still holds.
     */
    public void register(String key) {
        cancel(key);
    }

    /**
     * Keeps timer under key, stopping the one the key held before.
     */
    void put(String key, CountDownTimer timer) {
        cancel(key);
        timers.put(key, timer);
    }

    /**
     * Stops the countdown under key; nothing happens when there is none.
     */
    public void cancel(String key) {
        CountDownTimer timer = timers.remove(key);
        if (timer != null) {
            timer.cancel();
        }
    }
}
