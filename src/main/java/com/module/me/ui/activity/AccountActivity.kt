/*
 * Shows the account's bound phone number and WeChat name, and lets the user bind a phone when none
 * is set. initData sets up the share SDK, subscribes to the view model's three LiveData streams,
 * then requests the accounts. The user stream fills the userBean field, which both the labels and
 * the click handler read. A tap on the phone row starts login verification, and the view model
 * reports a token through the state stream. The activity sends that token back through
 * bindAccount, then saves the bind result to AppPreferences and redraws the labels.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.event.BindTelMessage
import com.module.me.R
import com.module.me.databinding.ActivityAccountBinding
import com.module.me.model.AccountViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

@Route(path = "/Me/AccountActivity")
class AccountActivity: UIActivity<ActivityAccountBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this).get(AccountViewModel::class.java)
    }

    /**
     * Stays null until the first user update or bind result arrives. While it is null, the click
     * handler and refreshUserInfo do nothing.
     */
    private var userBean: UserBean? = null

    override fun getSuccessLayoutId(): Int = R.layout.activity_account

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
                .title("账号与安全")
                .build()
    }

    /**
     * Retrying from the error view repeats the same accounts request that initData sends.
     */
    override fun onRetry() {
        viewModel.loadUserAccounts()
    }

    override fun prepareViewState(bundle: Bundle?) {
    }

    override fun onSuccessViewCreated(bundle: Bundle?, contentView: View) {
        initListener()
    }

    override fun onWidgetClick(view: View) {
    }

    private fun initListener() {
        binding.llTel.setOnClickListener { onBindClick(it) }
    }

    /**
     * Acts only when a user is loaded and its tel is empty, so tapping an already bound number
     * does nothing. The loading indicator stays up until onBindResult or state 4040 hides it.
     */
    private fun onBindClick(v:View) {
        userBean?.run {
            if (TextUtils.isEmpty(tel)) {
                showLoading()
                viewModel.verifyLogin(this@AccountActivity, 101)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.userLiveData.observe(this, Observer { onUserChanged(it) })
        viewModel.bindAccountLiveData.observe(this, Observer { onBindResult(it!!) })
        viewModel.stateData.observe(this, Observer { onStateChanged(it!!) })
    }

    private fun onUserChanged(userBean: UserBean?) {
        this.userBean = userBean
        refreshUserInfo()

        // Content is shown even when the update carries null; in that case the labels keep their
        // previous text.
        showContent()
    }

    private fun onBindResult(userInfo: UserBean) {
        hideLoading()
        // A result of "false" shows the server message and skips saving. Any other result saves
        // the account; it then shows the fixed success text for "success", or otherwise the
        // message if one is present.
        if (userInfo.bindCheckMsg!!.result == "false") {
            ToastUtils.showTextToast(userInfo.bindCheckMsg!!.msg)
        } else {
            EventBusUtils.post(BindTelMessage())
            saveAccountInfo(userInfo)
            if (userInfo.bindCheckMsg?.result == "success") {
                ToastUtils.showTextToast("绑定成功")
            } else {
                if (userInfo.bindCheckMsg != null && userInfo.bindCheckMsg!!.msg != null) {
                    ToastUtils.showTextToast(userInfo.bindCheckMsg!!.msg)
                }
            }
        }
    }

    private fun onStateChanged(stateBean: BaseStateBean) {
        // State codes not listed here are ignored.
        when(stateBean.state) {
            6008 -> { //token 认证
                showLoading()
                // The token carried in msg is forwarded as the only entry of the bind request.
                viewModel.bindAccount(linkedMapOf(Pair("token_verify", stateBean.msg)))
            }

            205 -> {
                ToastUtils.showTextToast("换绑成功")
                // Reloads the accounts so the labels pick up the new binding.
                viewModel.loadUserAccounts()
            }

            4040 -> {
                hideLoading()
            }

            -1 -> {
                showErrorView()
            }
        }
    }

    private fun saveAccountInfo(userInfo: UserBean) {
        val userBean = userInfo.accountsToUserBean(userInfo)
        this@AccountActivity.userBean = userBean
        this@AccountActivity.userBean!!.run {
            AppPreferences.apiToken = apiToken
            AppPreferences.userAlias = userAlias
            AppPreferences.userGender = userGender
            AppPreferences.setUserName(userNameDisplay)
            // An empty tel leaves the stored phone number unchanged.
            if (!TextUtils.isEmpty(tel)) {
                AppPreferences.setUserTel(tel)
            }
        }

        refreshUserInfo()
    }

    /**
     * Empty or null values fall back to placeholder labels instead of blank text.
     */
    fun refreshUserInfo() {
        userBean?.run {
            if (!TextUtils.isEmpty(tel)) {
                binding.tvTel.text = tel
            } else {
                binding.tvTel.text = "手机号未绑定"
            }

            if (!TextUtils.isEmpty(wechatName)) {
                binding.tvWechat.text = wechatName
            } else {
                binding.tvWechat.text = "未绑定"
            }
        }

    }

    override fun initData(bundle: Bundle?) {
        val config = UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config)

        // Observers are attached before the first load is sent. showContent runs right away,
        // without waiting for the user data.
        observeViewModel()
        viewModel.loadUserAccounts()
        showContent()
    }
}
