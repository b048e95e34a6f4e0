/*
 * Counts down a verification-code resend button. Each tick makes it unclickable, gray and labelled
 * with the seconds left. On finish it becomes clickable and orange with its original label again.
 * The callbacks dereference the button with !!, so the timer must be built with the three-argument
 * constructor and a non-null button.
 */
package com.module.me.util

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.Button
import androidx.core.content.ContextCompat
import com.comm.core.base.Core
import com.module.me.R

/**
 * 验证码倒计时器
 */
class VerifyCodeTimer : CountDownTimer {

    private var button: Button? = null

    constructor(millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        countDownInterval
    )

    constructor(millisInFuture: Long, countDownInterval: Long, button: Button?) : this(millisInFuture, countDownInterval) {
        this.button = button
    }

    override fun onFinish() {
        button!!.isClickable = true
        button!!.background = ContextCompat.getDrawable(Core.getAppContext()!!, R.drawable.shape_corners8_orange)
        button!!.text = "获取验证码"
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        button!!.isClickable = false
        button!!.background = ContextCompat.getDrawable(Core.getAppContext()!!, R.drawable.shape_corners8_gray)
        // Integer division truncates, so 59,500 ms left shows 59 seconds.
        button!!.text = "${millisUntilFinished / 1000}秒后重新获取"
    }
}
