package com.pelviza.core.utils.ui;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Stands in for a Toast's own handler (ToastUtils.hookToast): each message goes on to the
 * wrapped handler, and a BadTokenException from showing a toast whose window is gone is dropped
 * instead of crashing the app.
 */
class ToastHandler extends Handler {

    private final Handler impl;

    ToastHandler(Handler impl) {
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            impl.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            // The toast's window token is no longer valid; nothing is shown.
        }
    }
}
