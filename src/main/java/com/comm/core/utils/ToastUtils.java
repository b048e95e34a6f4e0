/*
 * Shows text and custom-view toasts from any thread by posting them to the main looper. Before
 * each show, it uses reflection to replace the toast's internal handler with one that swallows
 * BadTokenException. The static block looks up the private fields once. If lookup fails they stay
 * null, hookHandler's exception is ignored, and the toast shows unwrapped. All toasts use the app
 * context from Core.
 */
package com.comm.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.comm.core.R;
import com.comm.core.base.Core;
import com.comm.core.extend.ViewExtendKt;

import java.lang.reflect.Field;

public class ToastUtils {
    /**
     * Reflected private fields of Toast and of its inner object; null if the lookup failed.
     */
    private static Field tnFiled;
    private static Field handlerFiled;

    static {
        try {
            tnFiled = Toast.class.getDeclaredField("mTN");
            tnFiled.setAccessible(true);
            handlerFiled = tnFiled.getType().getDeclaredField("mHandler");
            handlerFiled.setAccessible(true);
        } catch (Exception ignore) {
        }
    }

    /**
     * 安全的显示悬浮消息框
     */
    private static void hookHandler(Toast toast) {
        try {
            // Any failure here, including null fields, leaves the original handler in place.
            Object tn = tnFiled.get(toast);
            Handler maybeSafeHandler = (Handler) handlerFiled.get(tn);
            handlerFiled.set(tn, new SafeToastHandler(maybeSafeHandler));
        } catch (Exception ignore) {
        }
    }

    /**
     * Hands the toast's messages on to its own handler, dropping the failure a toast throws when its
     * window is already gone (BadTokenException).
     */
    private static class SafeToastHandler extends Handler {
        private final Handler impl;

        SafeToastHandler(Handler impl) {
            // Uses the wrapped handler's looper so messages still run on the same thread as
            // before.
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignore) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Delegates so the toast's own handling is unchanged; only dispatchMessage adds the
            // catch.
            impl.handleMessage(msg);
        }
    }

    /**
     * Must run on a thread with a Looper, which is why postViewToast posts it to the main thread.
     */
    private static void showToast(View view, int gravity, int xOffset, int yOffset) {
        Toast toast = new Toast(Core.instance.getAppContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        hookHandler(toast);
        toast.show();
    }

    public static void postViewToast(final View view, final int gravity, final int xOffset, final int yOffset) {
        new Handler(Looper.getMainLooper()).post(() -> showToast(view, gravity, xOffset, yOffset));
    }

    public static void showTextToast(final CharSequence toastText) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(Core.instance.getAppContext(), toastText, Toast.LENGTH_SHORT);
                hookHandler(toast);
                toast.show();
            }
        });
    }

    /**
     * Runs on the calling thread, which therefore needs a Looper, unlike the posted variants.
     */
    public static void showToastDirect(CharSequence text, int duration) {
        Toast toast = Toast.makeText(Core.instance.getAppContext(), text, duration);
        hookHandler(toast);
        toast.show();
    }


    /**
     * 显示验证成功toast
     */
    public static void showSuccessToast(String msg) {
        // Inflated on the calling thread, then shown via the main thread; an empty or null msg
        // leaves the layout's text as it is.
        View customToastView = LayoutInflater.from(Core.instance.getAppContext()).inflate(R.layout.toast_verify_success, null);
        TextView content = customToastView.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(msg)) {
            content.setText(msg);
        }
        postViewToast(customToastView, Gravity.CENTER, 0, ViewExtendKt.dimenPx(64));
    }
}
