package com.pelviza.library.view;

import android.content.Context;

/**
 * ToastUtil under the names the older screens call: a text shown for the given duration (ms, or
 * a Toast length), on the application context.
 */
public class ToastUtils extends ToastUtil {

    public static void show(CharSequence text, int duration) {
        showToastWithDuration(String.valueOf(text), duration);
    }

    public static void show(Context context, CharSequence text, int duration) {
        showToastWithDuration(String.valueOf(text), duration);
    }

    public static void showToast(String text, int duration) {
        showToastWithDuration(text, duration);
    }
}
