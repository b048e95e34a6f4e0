/*
 * Runs a countdown on a Button. Each tick disables clicks, sets a gray background and shows the
 * whole seconds left. On finish it re-enables clicks and restores the accent background and the
 * fetch-code label.
 */
package com.pelviza.library.others;

import android.os.CountDownTimer;
import android.widget.Button;

import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;

public class VerifyCodeButtonTimer extends CountDownTimer {
    private Button button;

    public VerifyCodeButtonTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public VerifyCodeButtonTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }
    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setBackground(AnalyticsTracker.getResources().getDrawable(R.drawable.shape_corners_4dp_solid_accent));
        button.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setBackground(AnalyticsTracker.getResources().getDrawable(R.drawable.shape_corners_4dp_solid_textlightgray));
        // Integer division truncates, so 59,800 ms left shows 59.
        button.setText(millisUntilFinished/1000+"秒后重新获取");
    }
}
