/*
 * Shows the signed-in user's phone and WeChat binding status, and lets the user bind or rebind
 * either one through LoginViewModel. onCreate registers the LiveData observers and fetches the
 * user. The result fills `user` and the labels. WeChat authorization goes through UMShareAPI, and
 * `authListener` turns the returned profile into request parameters for `changeBind` or
 * `bindPhone`, chosen by `replaceMode`. A bind result is saved to AppPreferences and posts a
 * BindTelMessage. `handleEvent` answers that message with a fresh fetch.
 */
package com.pelviza.module.me.setting.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.data.event.LogoutMessage
import com.comm.ui.data.event.ReplaceAccountMessage
import com.comm.ui.dialog.ConfirmDialog
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityAccountEditBinding
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.viewModel.LoginViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/App/AccountEditActivity")
class AccountEditActivity : BaseRuTangActivity() {

    /**
     * Built lazily. The first access happens through createContentBinding or updateAccountInfo,
     * and both later write to the same instance.
     */
    private val binding by lazy {
        inflate<ActivityAccountEditBinding>(R.layout.activity_account_edit)
    }
    private val viewModel by lazy {
        ViewModelProviders.of(this)[LoginViewModel::class.java]
    }
    /**
     * Stays null until userInfoResult first delivers. The click handlers and updateAccountInfo
     * check it for null before using it.
     */
    private var user: UserBean? = null
    private var bindDialog: AlertDialog? = null
    /**
     * Set just before authWechat and read later in onComplete. It is false when the bind dialog
     * starts the flow and true when the rebind confirmation starts it.
     */
    private var replaceMode = false
    private var authListener = object : UMAuthListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
        }

        override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
            dismissLoadingDialog()
            ToastUtil.showToast("绑定取消")
        }

        // The loading dialog is not dismissed here. It stays up until the bindResult observer
        // receives the server's answer.
        override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
            val loginParams = convertLoginParams(map)
            val params = RetrofitService.removeNullParams(loginParams)
            if (replaceMode) {
                viewModel.changeBind(params)
            } else {
                viewModel.bindPhone(params)
            }
        }

        // Renames the SDK's profile keys to request keys. A missing source key becomes a null
        // value: a map without "gender" gives user_gender = null. The result then goes through
        // RetrofitService.removeNullParams.
        private fun convertLoginParams(data: Map<String, String?>): Map<String, String?> {
            val newMap = mutableMapOf<String, String?>()
            newMap["wx_unionid"] = data["uid"]
            newMap["user_nickname"] = data["name"]
            newMap["user_avt"] = data["iconurl"]
            newMap["user_gender"] = data["gender"]
            newMap["wx_openid"] = data["openid"]
            return newMap
        }

        override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
            dismissLoadingDialog()
            throwable.printStackTrace()
            ToastUtil.showToast("尴尬，发生了错误，请稍后再试")
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * A bind or replace message triggers a refetch, which refreshes the labels. A logout message
     * closes the screen.
     */
    override fun handleEvent(event: Any) {
        if (event is BindTelMessage) {
            viewModel.fetchUserInfo()
        } else if (event is ReplaceAccountMessage) {
            viewModel.fetchUserInfo()
        } else if (event is LogoutMessage) {
            finish()
        }
    }

    override fun getToolbar(): Toolbar? {
        return binding.appbarLayout.tbItem.apply {
            title = "账号与安全"
        }
    }

    /**
     * Puts the loading content back and repeats the same fetch that onCreate starts.
     */
    override fun onRetry() {
        showLoadingContent()
        viewModel.fetchUserInfo()
    }

    private fun observeUserData() {
        viewModel.userInfoResult.observe(this) {
            this.user = it
            updateAccountInfo()
            showDefaultContent()
        }
        // Only the exact result "false" counts as a failure: it shows the message and saves
        // nothing. Any other value, including a null bindCheckMsg, saves the account. A "success"
        // result shows a fixed toast; any other value shows the server's message if there is one.
        viewModel.bindResult.observe(this) {
            dismissLoadingDialog()
            if (it.bindCheckMsg?.result == "false") {
                showToast(it.bindCheckMsg.msg)
            } else {
                EventBusHelper.post(BindTelMessage())
                saveAccountInfo(it)
                if (it.bindCheckMsg?.result == "success") {
                    showToast("绑定成功")
                } else {
                    it.bindCheckMsg?.msg?.let { msg -> showToast(msg) }
                }
            }
        }
        // The state codes come from LoginViewModel. Both CODE_VERIFY_UNAVAILABLE and
        // CODE_OTHER_BUTTON_CLICK fall back to the manual phone-binding screen with requestType
        // 302. -1 switches to the error content, which onRetry recovers from.
        viewModel.stateObserver.observe(this, {
            when (it.state) {
                LoginViewModel.CODE_REBIND_SUCCESS -> {
                    ToastUtils.showTextToast("换绑成功")
                    viewModel.fetchUserInfo()
                }//换绑成功
                LoginViewModel.CODE_VERIFY_UNAVAILABLE -> {
                    dismissLoadingDialog()
                    val intent = Intent(this, BindPhoneNumberActivity::class.java)
                    intent.putExtra("requestType", 302)
                    startActivity(intent)
                }
                -1 -> {
                    showErrorContent()
                }
                LoginViewModel.CODE_OTHER_BUTTON_CLICK -> {
                    val mIntent = Intent(
                        this,
                        BindPhoneNumberActivity::class.java
                    )
                    mIntent.putExtra("requestType", 302)
                    startActivity(mIntent)
                }
                // The verification token arrives in `message`. A null token is sent as an empty
                // string under token_verify.
                LoginViewModel.CODE_BIND_TOKEN -> {
                    showLoadingDialog()
                    val bodyMap = mutableMapOf<String, String>()
                    bodyMap["token_verify"] = it.message ?: ""
                    viewModel.bindPhone(bodyMap)
                }
            }
        })
    }

    /**
     * Replaces `user` with the converted bean before copying its fields into preferences. The
     * phone number is written only when it is non-empty, so a blank value does not overwrite a
     * stored one.
     */
    private fun saveAccountInfo(it: UserBean) {
        user = it.convert("ACCOUNTS_TO")
        it.udid?.let {
            AppPreferences.udid = it
        }
        AppPreferences.apply {
            apiToken = user!!.api_token
            userAlias = user!!.user_alias
            if (!TextUtils.isEmpty(user!!.tel)) {
                setUserTel(user!!.tel)
            }
            userGender = user!!.user_gender
            setUserName(user!!.user_name_display)
        }
        updateAccountInfo()
    }

    /**
     * The loading dialog shown here is closed by onCancel, onError, or the bindResult observer.
     */
    private fun authWechat() {
        showLoadingDialog()
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUserData()
        val umShareConfig = UMShareConfig()
        // Asks the SDK to run authorization whenever getPlatformInfo fetches the user's profile.
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(umShareConfig)
        // The fetch runs only when the base class has no content binding yet.
        if (contentBinding == null) {
            showLoadingContent()
            viewModel.fetchUserInfo()
        }
    }

    /**
     * Also creates the bind dialog and wires the click listeners. updateAccountInfo does nothing
     * while `user` is still null.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        updateAccountInfo()
        createBindDialog()
        bindListeners()
        return binding
    }

    private fun bindListeners() {
        // Only a loaded user with no phone number goes to one-tap verification (code 101). In
        // every other case, including a user that has not loaded yet, the phone-binding screen
        // opens in replace mode.
        binding.llTel.setOnClickListener {
            if (user != null && TextUtils.isEmpty(user?.tel)) {
                showLoadingDialog()
                viewModel.startVerifyLogin(this, 101)
            } else {
                val intent = Intent(RtApplication.getAppContext(), BindPhoneNumberActivity::class.java)
                intent.putExtra("requestType", 302)
                intent.putExtra("isReplace", true)
                startActivity(intent)
            }
        }
        // Password retrieval needs a known phone number. Without one, the click does nothing.
        binding.llPwd.setOnClickListener {
            if (user != null && !TextUtils.isEmpty(user?.tel)) {
                navigate("/Me/RetrievePasswordActivity", {
                    it.withString("tel", user?.tel).withBoolean("is_login", false)
                })
            }
        }
        // An empty wechatName means a first bind and uses the merge-warning dialog. Otherwise the
        // confirm dialog leads to a rebind, with replaceMode set to true.
        binding.llWechat.setOnClickListener {
            if (user != null && TextUtils.isEmpty(user?.wechatName)) {
                replaceMode = false
                bindDialog?.show()
            } else {
                ConfirmDialog.newInstance("确认换绑", "换绑微信号后将无法继续使用它\n登录该示例账号")
                    .setOnItemClickListener {
                        replaceMode = true
                        authWechat()
                    }
                    .show(supportFragmentManager, "confirm_dialog")
            }
        }
        // No account deletion happens here. The click only shows a toast.
        binding.tvLogout.setOnClickListener {
            ToastUtils.showTextToast("可在「消息」中联系在线客服申请注销")
        }
    }

    /**
     * Built once and reused on each click. The positive button starts WeChat authorization and the
     * negative button only closes the dialog.
     */
    private fun createBindDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("账号绑定")
        builder.setMessage("账号绑定后，相互关联的账号之间的数据会合并，请确认。")
        builder.setCancelable(true)
        builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
            authWechat()
            dialog.dismiss()
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        bindDialog = builder.create()
    }

    /**
     * Fills both rows from `user` and falls back to fixed "not bound" labels when a field is
     * empty. Nothing changes while `user` is null.
     */
    fun updateAccountInfo() {
        user?.let {
            if (!TextUtils.isEmpty(it.tel)) {
                binding.tvTel.text = it.tel
            } else {
                binding.tvTel.text = "手机号未绑定"
            }
            if (!TextUtils.isEmpty(it.wechatName)) {
                binding.tvWechat.text = it.wechatName
            } else {
                binding.tvWechat.text = "未绑定"
            }
        }
    }
}
