package com.pelviza.library.utils;

import android.content.Context;

import com.comm.core.data.AppPreferences;

/**
 * Counts the app's crashes (the settings screen shows the count) and then lets the platform's
 * handler end the process as before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /** Becomes the handler of uncaught exceptions. */
    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppPreferences.INSTANCE.setCrashCount(AppPreferences.INSTANCE.getCrashCount() + 1);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
