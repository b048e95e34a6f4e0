/*
 * Payment-success confirmation screen that needs no loading: initData shows the content at once,
 * prepareViewState and onRetry do nothing, and the only action is the select-order text, which
 * opens the order page.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigate
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.module.index.R
import com.module.index.databinding.ActivityLuckyLionPaySuccessBinding

/**
 * Package: com.module.index.ui.activity
 * FileName: LuckyLionPaySuccessActivity
 * Des: 支付成功页面
 */
@Route(path = "/Index/LuckyLionPaySuccessActivity")
class LuckyLionPaySuccessActivity : UIActivity<ActivityLuckyLionPaySuccessBinding>() {

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_lucky_lion_pay_success
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title("支付成功").build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        binding.selectOrderText.setOnClickListener(::openOrderPage)
    }

    private fun openOrderPage(view: View) {
        navigate("/Me/LuckyLionOrderActivity")
        // Finishing after navigating removes this screen from the back stack, so backing out of
        // the order page does not return here.
        finish()
    }

    override fun onRetry() {
    }
}
