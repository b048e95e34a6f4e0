/*
 * Runs a withdrawal screen that loads the user's balance, lets them bind a WeChat account, and
 * opens detail pages. On creation it tells the social SDK to require authorization when fetching
 * user info, starts observing two view-model streams, shows a loading state and requests the
 * withdraw data. Tapping the state label starts WeChat authorization. Its openid and a name typed
 * into a verification dialog are then sent to bindWithdrawStore. A bind result with state 1
 * reloads the withdraw info, which refills the amounts and picks one of two color schemes.
 */
package com.pelviza.module.diary.main.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.ui.bean.vip.WithdrawBean
import com.comm.ui.bean.vip.WithdrawStoreBean
import com.comm.ui.data.router.UrlProvider
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityWithdrawBinding
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.diary.main.model.BlackCardViewModel
import com.pelviza.module.diary.main.ui.dialog.WXIdVerificationDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class WithdrawActivity : BaseRuTangActivity() {

    /**
     * Inflated on first access, which happens in bindClickListeners when the base class asks for
     * the content binding.
     */
    private val binding by lazy { inflate<ActivityWithdrawBinding>(R.layout.activity_withdraw) }
    /**
     * Scoped to this activity, so the same instance serves both observers and every load or bind
     * request.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(BlackCardViewModel::class.java) }
    /**
     * Holds the latest withdraw info delivered by the observer.
     */
    private var withdrawBean: WithdrawBean? = null
    /**
     * Set to the name typed in the verification dialog just before the bind request is sent.
     */
    private var userName: String? = null

    override fun getToolbar() = binding.appbarLayout.tbItem.apply {
        title = "提现"
    }

    /**
     * Results arrive through authListener. onCreate must configure the SDK first so this call goes
     * through authorization.
     */
    fun shareWithWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    private var authListener = object : UMAuthListener {
        override fun onComplete(shareMedia: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
            // With no openid in the result, no dialog is shown and nothing is sent.
            val openId = map["openid"] ?: return
            val dialog = WXIdVerificationDialog()
            dialog.show(supportFragmentManager, "wx_verification")
            // The listener captures this callback's openid, so a later submitted name is always
            // paired with the account just authorized.
            dialog.setOnWxVerificationClickListener(object :
                WXIdVerificationDialog.WxVerificationListener {
                override fun onIdSubmitted(name: String) {
                    userName = name
                    Log.i("Test","params : name == $name  openId == $openId")
                    viewModel.bindWithdrawStore(name, openId)
                }
            })

        }

        // Cancel and error both close the loading dialog and show a toast; neither sends a bind
        // request.
        override fun onCancel(shareMedia: SHARE_MEDIA, i: Int) {
            dismissLoadingDialog()
            ToastUtil.showToastWithDuration("操作取消", 2000)
        }

        override fun onError(shareMedia: SHARE_MEDIA, i: Int, throwable: Throwable) {
            dismissLoadingDialog()
            throwable.printStackTrace()
            ToastUtil.showToastWithDuration("尴尬，发生了错误，请稍后再试", 2000)
        }

        override fun onStart(shareMedia: SHARE_MEDIA) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before any getPlatformInfo call so fetching user info requires authorization.
        var config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)

        // Observers are registered before the first load, so its result reaches
        // onWithdrawInfoChanged.
        observeViewModel()
        showLoadingContent()
        viewModel.loadWithdraw()
    }

    /**
     * Click listeners are attached here, and touching binding here is what inflates the layout.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        bindClickListeners()
        return binding
    }

    override fun onRetry() {
    }

    private fun bindClickListeners() {
        binding.tvState.setOnClickListener { onWechatLoginClick(it) }
        binding.tvProfitDetail.setOnClickListener { onIncomeDetailClick(it) }
        binding.tvWithdrawDetail.setOnClickListener { onWithdrawDetailClick(it) }
    }

    private fun onWechatLoginClick(it: View) {
        // 拉起微信登录
        shareWithWechat()
    }

    private fun onIncomeDetailClick(it: View) {
        // 收益明细跳转
        navigate("/Comm/H5Activity") {
            it.withString("url", UrlProvider.getBlackCardCommissionUrl()).withString("title", "收益明细")
        }
    }

    private fun onWithdrawDetailClick(it: View) {
        // 提现明细跳转
        navigate("/Comm/H5Activity") {
            it.withString("url", UrlProvider.getBlackCardWithdrawUrl()).withString("title", "提现明细")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.withdrawObserver.observe(this, ::onWithdrawInfoChanged)
        viewModel.withdrawStoreObserver.observe(this, ::onWithdrawResult)
    }

    /**
     * Runs on every emission, including the reload after a successful bind, and switches from the
     * loading view to content.
     */
    private fun onWithdrawInfoChanged(withdraw: WithdrawBean?) {
        showDefaultContent()
        withdrawBean = withdraw
        binding.tvMoney.text = withdraw!!.can
        binding.tvProfitTotal.text = withdraw.total
        binding.tvProcessing.text = "${withdraw.withdrawing}元"
        binding.tvEnd.text = "${withdraw.had}元"

        // State 0 uses a white label on the renew background and dark amounts. Any other state,
        // for example 1, uses a dark label and #E0BA7F amounts.
        if (withdraw.state == 0) {
            binding.rlBg.setBackgroundResource(R.drawable.ic_withdraw_bg)
            binding.tvState.setTextColor(Color.WHITE)
            binding.tvState.setBackgroundResource(R.drawable.ic_black_card_renew)
            binding.tvProfitTips.setTextColor(Color.parseColor("#333333"))
            binding.tvMoney.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.rlBg.setBackgroundResource(R.drawable.ic_withdraw_bg1)
            binding.tvState.setTextColor(Color.parseColor("#333333"))
            binding.tvState.setBackgroundResource(R.drawable.ic_black_card_money)
            binding.tvProfitTips.setTextColor(Color.parseColor("#E0BA7F"))
            binding.tvMoney.setTextColor(Color.parseColor("#E0BA7F"))
        }
    }

    /**
     * Only state 1 reloads the withdraw info so the amounts refresh. States 0 and 2 only show the
     * message, and other values do nothing.
     */
    private fun onWithdrawResult(withdraw: WithdrawStoreBean?) {
        when (withdraw!!.state) {
            0 -> {
                ToastUtil.showToast(withdraw.message)
            }
            1 -> {
                viewModel.loadWithdraw()
                ToastUtil.showToast(withdraw.message)
            }
            2 -> {
                ToastUtil.showToast(withdraw.message)
            }
        }

    }

}
