/*
 * InputConnection wrapper that lets a listener intercept delete requests before they reach the
 * wrapped connection. Both deleteSurroundingText and DEL key-down events ask onBackspace first; a
 * true result consumes the request, and otherwise it passes through to the target. The target may
 * be null at construction and set later through setTarget, as PwdEditText does.
 */
package com.pelviza.library.view.verification;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * @desc: 自定义inputConnection
 * 用于监听 keyboard delete的处理
 */
public class BackspaceInputConnection extends InputConnectionWrapper {

    private OnBackspaceListener backspaceListener;

    public BackspaceInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    /**
     * 设置监听
     */
    public void setBackspaceListener(OnBackspaceListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    /**
     * 直接删除
     */
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Keyboards may delete through this call instead of a DEL key event, so both paths lead to
        // the same listener.
        if (backspaceListener != null && backspaceListener.onBackspace()) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only key-down is checked, so a single press calls the listener once and not again for
        // its key-up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backspaceListener != null && backspaceListener.onBackspace()) {
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }

    public interface OnBackspaceListener {
        boolean onBackspace();
    }
}
