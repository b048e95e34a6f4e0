/*
 * Lists two agreement rows, and each tap opens the shared H5 page activity with a fixed title and
 * a URL from UrlProvider. Nothing is fetched here, so initData shows the content at once and
 * onRetry has nothing to repeat.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigateNoAnim
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.router.UrlProvider
import com.module.me.R
import com.module.me.databinding.ActivityAgreementBinding

@Route(path = "/Me/AgreementActivity")
class AgreementActivity : UIActivity<ActivityAgreementBinding>() {

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
                .title("协议说明")
                .build()
    }

    override fun onRetry() {
    }

    override fun prepareViewState(bundle: Bundle?) {
    }

    override fun onSuccessViewCreated(bundle: Bundle?, contentView: View) {
        initListener()
    }

    override fun initData(bundle: Bundle?) {
        showContent()
    }

    private fun initListener() {
        // Opens without a transition animation and passes the title and url extras for the H5 page
        // to display.
        binding.rlCommunity.setOnClickListener {
            navigateNoAnim("/Comm/H5Activity", { it.withString("title", "橙果社区管理规范")
                        .withString("url", UrlProvider.getCommunityManagementAgreementUrl()) })
        }

        // Uses the same route as the row above; only the title and the UrlProvider getter differ.
        binding.rlRegister.setOnClickListener {
            navigateNoAnim("/Comm/H5Activity", { it.withString("title", "橙果用户注册协议")
                        .withString("url", UrlProvider.getRegisterAgreementUrl()) })
        }
    }
}
