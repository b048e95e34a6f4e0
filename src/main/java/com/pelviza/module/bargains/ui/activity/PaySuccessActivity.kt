package com.pelviza.module.bargains.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldara.core.router.RouterPaths
import com.pelviza.daldara.R

/**
 * Shown after a bargain or lottery ("goblet") order is paid: a success line and a way to the
 * bargain order list, where both kinds of order are listed.
 */
@Route(path = "/App/PaySuccess")
class PaySuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        val goblet = intent.getBooleanExtra("goblet", false)
        findViewById<TextView>(R.id.tv_pay_success_title)?.text = if (goblet) "抽奖订单支付成功" else "支付成功"
        findViewById<TextView>(R.id.tv_pay_success_order)?.setOnClickListener {
            ARouter.getInstance().build(RouterPaths.BARGAIN_ORDER_ACTIVITY).navigation(this)
            finish()
        }
        findViewById<TextView>(R.id.tv_pay_success_back)?.setOnClickListener { finish() }
    }
}
