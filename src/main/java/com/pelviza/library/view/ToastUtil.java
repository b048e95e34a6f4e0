/*
 * Static helpers that show a toast through the core ToastUtils using the application context,
 * either short or with a given duration, from a string or a string resource.
 */
package com.pelviza.library.view;

import android.content.Context;
import android.widget.Toast;

import com.daldara.app.RtApplication;
import com.pelviza.core.utils.ui.ToastUtils;

public class ToastUtil {

    /**
     * The string is resolved with the given context, but the toast itself is shown with the
     * application context.
     */
    public static void showResToast(Context context, int resId, int duration) {
        String text = context.getResources().getString(resId);
        showToastWithDuration(text, duration);
    }

    public static void showToast(String text) {
        ToastUtils.showToast(RtApplication.getAppContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(String text, int duration) {
        ToastUtils.showToast(RtApplication.getAppContext(), text, duration);
    }
}
