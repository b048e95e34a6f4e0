/*
 * Runs a countdown on a TextView through its text color. While ticking it is unclickable and gray
 * and shows the seconds left. When done it is clickable again, in the gradual_end color, with the
 * fetch-code label.
 */
package com.pelviza.library.others;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelviza.daldara.R;

public class VerifyCodeTextTimer extends CountDownTimer {
    private TextView textView;
    public VerifyCodeTextTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.textView = button;
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gradual_end));
        textView.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.comm.ui.R.color.coupon_state_gray));
        // Remaining time is rarely a whole multiple of 1000, and the division truncates, so 4,990
        // ms shows 4.
        textView.setText(millisUntilFinished/1000+"秒后重新获取");
    }

}
