package com.pelviza.library.others;

import android.widget.Button;

/**
 * The verification-code button's countdown (VerifyCodeButtonTimer) under the name the older
 * screens use.
 */
public class CountdownTimer extends VerifyCodeButtonTimer {

    public CountdownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval, button);
    }
}
