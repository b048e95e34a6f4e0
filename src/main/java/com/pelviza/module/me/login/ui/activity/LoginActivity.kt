/*
 * Runs the login screen, which offers one-key phone verification and third-party login (WeChat,
 * QQ, Sina Weibo) through UMShareAPI, then routes the user to the main, invitation-code,
 * phone-login or bind-phone screens. Platform profile data flows from authListener into
 * LoginViewModel.loginWithAccount. Results come back through the loginResult, bindResult and
 * stateObserver LiveData, and handleLoginState dispatches on each state code plus the request type
 * passed to startVerifyLogin (100 login, 101 bind). onCreate registers the observers before it
 * starts the agreement check and preLogin, so that their first emissions are received.
 */
package com.pelviza.module.me.login.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.inflate
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.data.event.BindTelMessage
import com.daldara.app.MainActivity
import com.daldara.core.user.AgreementViewModel
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.BaseMessageBean
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.model.msg.LoginSuccessMessage
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityLoginBinding
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.me.login.ui.dialog.BindAccountDialog
import com.pelviza.module.me.login.ui.dialog.OtherLoginDialog
import com.pelviza.module.me.login.viewModel.LoginViewModel
import com.module.index.ui.dialog.AgreementDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 登录页面
 */
@Route(path = "/App/LoginActivity")
class LoginActivity : BaseRuTangActivity() {

    /**
     * Set to true on every loginResult emission, before any routing decision is made.
     */
    private var loginCompleted = false

    /**
     * Both ViewModels are scoped to this activity, so they survive configuration changes along
     * with the observers registered in observeViewModels.
     */
    private val loginViewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }
    private val agreementViewModel by viewModels<AgreementViewModel>()
    /**
     * Inflated on first access, which may happen in createContentBinding through
     * bindClickListeners before onCreate touches the views.
     */
    private val binding: ActivityLoginBinding by lazy {
        inflate(R.layout.activity_login)
    }

    /**
     * Receives the outcome of getPlatformInfo; onCancel and onError close the loading dialog that
     * loginWithPlatform opened.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {

            dismissLoadingDialog()
            ToastUtil.showToastWithDuration("登录取消", 2000)
        }

        override fun onStart(shareMedia: SHARE_MEDIA) {
        }

        // The loading dialog opened here stays visible until an observer or handleLoginState
        // dismisses it; request type 204 marks this as a social login.
        override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: Map<String, String>) {
            showLoadingDialog()
            val params = buildLoginParams(map, shareMedia)
            val removeNullParams = RetrofitService.removeNullParams(params)
            loginViewModel.loginWithAccount(removeNullParams, 204)
        }

        // Missing keys give null values, e.g. a QQ result {uid=123, name=A} yields qq_uid=123,
        // user_nickname=A, user_avt=null, user_gender=null before removeNullParams is applied.
        private fun buildLoginParams(
            result: Map<String, String>,
            shareMedia: SHARE_MEDIA
        ): MutableMap<String, String?> {
            return mutableMapOf(
                platformUidKey(shareMedia) to result.get("uid"),
                "user_nickname" to result.get("name"),
                "user_avt" to result.get("iconurl"),
                "user_gender" to result.get("gender")
            ).apply {
                // Only WeChat sends the openid in addition to the unionid stored under the uid
                // key.
                if (shareMedia == SHARE_MEDIA.WEIXIN) {
                    put("wx_openid", result.get("openid"))
                }
            }
        }

        // Maps each platform to the server field for its user id; any platform not listed falls
        // back to the generic "uid" key.
        private fun platformUidKey(shareMedia: SHARE_MEDIA): String {
            return when (shareMedia) {
                SHARE_MEDIA.SINA -> "wb_uid"
                SHARE_MEDIA.QQ -> "qq_uid"
                SHARE_MEDIA.WEIXIN -> "wx_unionid"
                else -> "uid"
            }
        }

        // Prints the stack trace and shows a generic retry toast; no login request is made.
        override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
            dismissLoadingDialog()
            throwable.printStackTrace()
            ToastUtil.showToastWithDuration("尴尬，发生了错误，请稍后再试", 2000)
        }
    }

    private fun bindClickListeners() {
        binding.btLoginWechat.setOnClickListener {
            loginWithPlatform(SHARE_MEDIA.WEIXIN)
        }

        // Request type 100 makes handleLoginState open PhoneLoginActivity with type 7001 if
        // one-key verification is unavailable.
        binding.btLoginPhone.setOnClickListener {
            showLoadingDialog()
            loginViewModel.startVerifyLogin(this, 100)
        }

        binding.ivExit.setOnClickListener {
            finish()
        }

        // In the dialog, onQqLogin starts QQ login and onCancelled starts Sina Weibo login; both
        // dismiss the dialog first.
        binding.tvOtherLogin.setOnClickListener {
            val dialog = OtherLoginDialog()
            dialog.show(supportFragmentManager, "other_login")
            dialog.setOnOtherLoginClickListener(object : OtherLoginDialog.OtherLoginClickListener {
                override fun onQqLogin() {
                    dialog.dismiss()
                    loginWithPlatform(SHARE_MEDIA.QQ)
                }

                override fun onCancelled() {
                    dialog.dismiss()
                    loginWithPlatform(SHARE_MEDIA.SINA)
                }
            })
        }
    }

    /**
     * 监听UI数据变化
     */
    private fun observeViewModels() {
        // When bindTel is false, the loading dialog is left open and verification restarts with
        // type 101, so the result is handled as a phone binding rather than a login.
        loginViewModel.loginResult.observe(this, Observer<UserBean> { result ->
            loginCompleted = true
            if (loginViewModel.bindTel) {
                //登录成功并且手机号已经绑定，进入首页
                dismissLoadingDialog()
                // requestType 301 is the same value passed to every bind and invitation screen
                // started from this activity.
                if (result.isShowBindInvited) {
                    val intent = Intent(this@LoginActivity, InvitationCodeActivity::class.java)
                    intent.putExtra("requestType", 301)
                    startActivity(intent)
                    finish()
                } else {
                    openActivity(MainActivity::class.java)
                    finish()
                }
                return@Observer
            }
            //登录成功后，使用本机号码进行绑定
            loginViewModel.startVerifyLogin(this, 101)
        })

        // A "false" result keeps this screen open and sends the user to bind a number manually.
        // Any other result, including a null bindCheckMsg, shows a toast where a message exists
        // and then navigates the same way as a completed login.
        loginViewModel.bindResult.observe(this, Observer<UserBean> { result ->
            //社交绑定结果
            if ("false" == result.bindCheckMsg?.result) {
                showToast(result.bindCheckMsg.msg)
                val intent = Intent(this, BindPhoneNumberActivity::class.java)
                intent.putExtra("requestType", 301)
                startActivity(intent)
            } else {
                if ("success" == result.bindCheckMsg?.result) {
                    showToast("绑定成功")
                } else {
                    result.bindCheckMsg?.msg?.let { showToast(it) }
                }
                if (result.isShowBindInvited) {
                    val intent = Intent(this, InvitationCodeActivity::class.java)
                    intent.putExtra("requestType", 301)
                    startActivity(intent)
                    finish()
                } else {
                    openActivity(MainActivity::class.java)
                    finish()
                }
            }
        })

        // 处理登录时的验证情况
        loginViewModel.stateObserver.observe(this, Observer { handleLoginState(it) })

        // 监听协议版本号
        agreementViewModel.version.observe(this, Observer { showAgreementDialog(it) })
    }

    /**
     * 处理登录异常情况
     */
    private fun handleLoginState(messageBean: BaseMessageBean) {
        // The route depends on both the state code and the request type that started the flow: 100
        // for login, 101 for binding and 201 for token login.
        when (messageBean.state) {
            //一键登录异常
            -2 -> {
                // For type 101 this means the verified number already belongs to another WeChat
                // account; confirming opens the manual bind screen.
                dismissLoadingDialog()
                //社交绑定手机号
                if (messageBean.type == 101) {
                    val bindAccountDialog = BindAccountDialog.newInstance(2010, "绑定失败", "该手机号已绑定其他微信")
                    bindAccountDialog.setOnBindAccountDialogClickListener(object : BindAccountDialog.OnConfirmListener {
                        override fun onConfirm() {
                            val intent = Intent(this@LoginActivity, BindPhoneNumberActivity::class.java)
                            intent.putExtra("requestType", 301)
                            startActivity(intent)
                        }
                    })
                    bindAccountDialog.show(supportFragmentManager, "bind_fail_dialog")
                } else if (messageBean.type == 201) {
                    //手机号登录
                    openActivity(PhoneLoginActivity::class.java)
                }
            }

            // Type 100 falls back to SMS phone login; any other type goes to manual phone binding.
            LoginViewModel.CODE_VERIFY_UNAVAILABLE -> {
                if (messageBean.type == 100) {
                    //手机号登录
                    val intent = Intent(this, PhoneLoginActivity::class.java)
                    intent.putExtra("type", 7001)
                    startActivity(intent)
                } else {
                    //绑定手机号
                    val intent = Intent(this, BindPhoneNumberActivity::class.java)
                    intent.putExtra("requestType", 301)
                    startActivity(intent)
                }
            }

            // Type 101 is only started from the loginResult observer, after the account has logged
            // in, so cancelling the binding still enters the main screen. Cancelling a type-100
            // login does nothing here.
            LoginViewModel.CODE_AUTH_CANCELLED -> {
                if (messageBean.type == 101) {
                    finish()
                    openActivity(MainActivity::class.java)
                }
            }

            LoginViewModel.CODE_OTHER_PHONE_CLICK -> {
                //手机号登录
                val intent = Intent(this, PhoneLoginActivity::class.java)
                intent.putExtra("type", 7001)
                startActivity(intent)
            }

            LoginViewModel.CODE_LOGIN_TOKEN -> {
                showLoadingDialog()
                // 使用一键登录的token登录
                val params = mutableMapOf<String, String>()
                // If the token is null or empty, the params map stays empty and the request is
                // still sent with type 201.
                if (!TextUtils.isEmpty(messageBean.message)) {
                    params["token_verify"] = messageBean.message!!
                }
                loginViewModel.loginWithAccount(params, 201)
            }

            LoginViewModel.CODE_LOGIN_CLICK -> {
                //手机号登录
                val intent = Intent(this, PhoneLoginActivity::class.java)
                intent.putExtra("type", 7002)
                startActivity(intent)
            }

            LoginViewModel.CODE_OTHER_BUTTON_CLICK -> {
                //绑定手机号
                val intent = Intent(this, BindPhoneNumberActivity::class.java)
                intent.putExtra("requestType", 301)
                startActivity(intent)
            }

            // A null token is sent as an empty string rather than being omitted.
            LoginViewModel.CODE_BIND_TOKEN -> {
                showLoadingDialog()
                val params = mutableMapOf<String, String>()
                params["token_verify"] = messageBean.message ?: ""
                loginViewModel.bindPhone(params)
            }
        }
    }

    /**
     * 展示协议弹窗
     */
    private fun showAgreementDialog(version: Long) {
        // Agreeing stores the shown version in AppPreferences and closes the dialog. Declining
        // closes the whole login screen.
        val agreementDialog = AgreementDialog.createInstance()
        agreementDialog.setOnAgreementCancelListener(object : AgreementDialog.OnAgreementCancelListener {
            override fun onAgree() {
                AppPreferences.setAgreementVersion(version)
                agreementDialog.dismiss()
            }

            override fun onCancel() {
                finish()
            }
        })
        agreementDialog.show(supportFragmentManager, "agreement_dialog")
    }

    /**
     * Other screens post these events when login or phone binding finishes there, so this screen
     * closes itself. Delivery depends on isEventBusEnabled returning true.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is LoginSuccessMessage -> finish()
            is BindTelMessage -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Authorization results from the platform apps arrive as activity results; forwarding them
        // lets UMShareAPI invoke authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under a transparent status bar; this is why ivExit is given a top
        // margin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到状态栏下，状态栏透明
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }

        val config = UMShareConfig()
        // Requests authorization on every getPlatformInfo call instead of reusing cached
        // authorization.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)

        // If light status bar icons cannot be set, a translucent dark status bar keeps the icons
        // readable.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"))
        }

        val layout = binding.ivExit.layoutParams as ConstraintLayout.LayoutParams
        // Moves the exit button below the status bar, which the layout now overlaps.
        layout.topMargin = UIUtil.statusBarHeight
        binding.ivExit.layoutParams = layout

        // 监听数据
        observeViewModels()

        SpanTextHelper.setRegistrationAgreement(this, binding.tvAgreement)

        // The agreement check and preLogin run only when getContentBinding returns null; the
        // default content is shown in the same case.
        if (getContentBinding() == null) {
            agreementViewModel.checkAgreementVersion()
            loginViewModel.preLogin(this)
            showDefaultContent()
        }
    }

    /**
     * Left empty, so a retry request from the base screen has no effect here.
     */
    override fun onRetry() {

    }

    /**
     * Click listeners are attached when the binding is handed to the base class, so the buttons
     * respond as soon as the content is shown.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        bindClickListeners()
        return binding
    }

    override fun isStatusBarColorEnabled(): Boolean = false

    /**
     * 跳转到授权页
     */
    fun loginWithPlatform(media: SHARE_MEDIA) {
        // The dialog shown here is closed by authListener on cancel or error, and by the login
        // observers on success.
        showLoadingDialog()
        UMShareAPI.get(this@LoginActivity).getPlatformInfo(this@LoginActivity, media, authListener)
    }

    /**
     * Required for handleEvent to receive LoginSuccessMessage and BindTelMessage.
     */
    override fun isEventBusEnabled(): Boolean = true
}
