/*
 * Shows a toast after replacing the mHandler of its internal mTN object with a ToastHandler built
 * around the original handler. The reflective fields are looked up once in the static block. If
 * that lookup or the swap fails, the exception is swallowed and the toast shows with its own
 * handler.
 */
package com.pelviza.core.utils.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 描述 ： ToastUtils,通过反射hook Toast内部的Handler
 */
public class ToastUtils {

    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
            // ignore
        }
    }

    private static void hookToast(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);//获取mTN
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            sField_TN_Handler.set(tn, new ToastHandler(preHandler));
        } catch (Exception e) {
            // ignore
        }
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        hookToast(toast);
        toast.show();
    }

}
