/*
 * Runs the SMS-code screen that follows phone entry. It reads phone, zone, mode and caller code
 * from the launching Intent, starts a 60-second resend countdown on the send button, and submits
 * the code once every digit is entered. The submit goes to LoginViewModel through changeBind,
 * bindPhone or loginWithAccount, chosen by the isReplace flag and the type extra. Results come
 * back on three LiveData streams observed in onCreate, whose handlers post EventBus messages, open
 * the invitation-code or main screen, or finish. canSubmit is shared between the input listener
 * and the state handler so only one request is sent at a time.
 */
package com.pelviza.module.me.login.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.comm.core.data.AppPreferences
import com.comm.core.extend.inflate
import com.comm.core.utils.ToastUtils
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.data.event.ReplaceAccountMessage
import com.daldara.app.MainActivity
import com.pelviza.base.model.bean.UserBean
import com.pelviza.core.base.bean.BaseMessageBean
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.model.msg.LoginSuccessMessage
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityVerificationLoginBinding
import com.pelviza.library.view.verification.VerificationCodeView
import com.pelviza.module.me.login.viewModel.LoginViewModel
import org.greenrobot.eventbus.EventBus

/**
 * <pre>
 * Module :验证码登录注册页面
 * </pre>
 */
class VerificationLoginActivity : BaseRuTangActivity() {
    /**
     * Both come from Intent extras and may be null; startCountdown closes the screen when tel is
     * empty.
     */
    private var tel: String? = null
    private var zone: String? = null
    /**
     * Created once and reused, so a later start restarts the same countdown instead of stacking a
     * second timer on the button.
     */
    private var countDownTimer: SendCodeTimer? = null

    /**
     * Compared with TYPE_LOGIN and TYPE_REGISTER; with any other value, the default 0 included, a
     * completed code is sent only when replace is true.
     */
    private var type: Int = 0
    /**
     * Forwarded to the next screens and read after success: 302 just finishes, 301 also opens
     * MainActivity, and any other value leaves this screen open.
     */
    private var requestType: Int = 0
    /**
     * When true, a completed code always goes to changeBind, whatever type holds.
     */
    private var replace: Boolean = false

    private var canSubmit: Boolean = true

    private val binding: ActivityVerificationLoginBinding by lazy {
        inflate(R.layout.activity_verification_login)
    }
    /**
     * Scoped to this activity, so the same instance feeds the observers set up in
     * observeViewModel.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    companion object {
        //验证码登陆登录
        const val TYPE_LOGIN = 6101
        //验证码登陆注册
        const val TYPE_REGISTER = 6102
    }

    /**
     * Missing extras fall back to null, 0 or false.
     */
    override fun onPreCreate() {
        tel = intent.getStringExtra("tel")
        zone = intent.getStringExtra("zone")
        type = intent.getIntExtra("type", 0)
        requestType = intent.getIntExtra("requestType", 0)
        replace = intent.getBooleanExtra("isReplace", false)
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        // The countdown starts as soon as the view is built, and the label states the code has
        // already been sent to tel.
        startCountdown()

        setupListeners()

        return binding
    }

    override fun onRetry() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()

        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // An empty or null tel shows a toast and calls finish, which only schedules the close, so
        // the timer below is still created and started.
        if (!TextUtils.isEmpty(tel)) {
            binding.tvPhone.text = "验证码已发至手机号：" + tel
        } else {
            showToast("账号错误，请重新填写")
            finish()
        }

        if (countDownTimer == null) {
            // 60000 ms in 1000 ms ticks: the button counts down in whole seconds from about 60s
            // and turns clickable again in onFinish.
            countDownTimer = SendCodeTimer(60000, 1000, binding.btnVerification)
        }
        countDownTimer?.start()
    }

    private fun setupListeners() {
        binding.verificationView.setInputCompleteListener(object : VerificationCodeView.VerificationCodeListener {
            override fun onCodeComplete() {
                // Only the first completed code is sent. canSubmit is set back to true only by a
                // state other than 205 or 6003 in onResultMessage.
                if (canSubmit) {
                    canSubmit = false
                    // Keys here are zone, code_verify and code_tel. tel must be non-null at this
                    // point, or the !! throws; a missing zone is left out, as in onSendCodeClick.
                    val map: MutableMap<String, String> = mutableMapOf(
                            "code_verify" to binding.verificationView.verification,
                            "code_tel" to tel!!)
                    if (!TextUtils.isEmpty(zone))
                        map["zone"] = zone!!
                    if (replace) {
                        // Only changeBind and loginWithAccount show the loading dialog here; the
                        // result handlers and onResultMessage dismiss it.
                        showLoadingDialog()
                        // changeBind takes other keys, tel, code and zone, and a null zone stays
                        // in this map as a null value.
                        val map1 = mutableMapOf<String, String?>("tel" to tel,
                                "code" to binding.verificationView.verification,
                                "zone" to zone)

                        viewModel.changeBind(map1)
                    } else {
                        if (type == TYPE_LOGIN) {
                            viewModel.bindPhone(map)
                        } else if (type == TYPE_REGISTER) {
                            showLoadingDialog()
                            viewModel.loginWithAccount(map, 203)
                        }
                    }
                }
            }

            override fun onCodeCleared() {

            }

        })

        // onTick keeps the button unclickable, so a resend is possible only after the countdown
        // ends.
        binding.btnVerification.setOnClickListener { onSendCodeClick(it) }

        binding.ivExit.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Keys differ from the submit map: user_tel and user_tel_zone, each left out when empty. A
     * successful send arrives as CODE_SMS_SENT in onResultMessage, which clears the input and
     * restarts the timer.
     */
    private fun onSendCodeClick(view: View) {
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(tel))
            map["user_tel"] = tel!!
        if (!TextUtils.isEmpty(zone))
            map["user_tel_zone"] = zone!!
        viewModel.sendBindSms(map)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun observeViewModel() {
        // The !! turns a null posted value into a NullPointerException, so each stream must post a
        // non-null value.
        viewModel.bindResult.observe(this, Observer<UserBean> { result ->
            onBindCheckResult(result!!)
        })
        viewModel.loginResult.observe(this, Observer<UserBean> { result ->
            onLoginResult(result!!)
        })

        viewModel.stateObserver.observe(this, Observer {it ->
            onResultMessage(it!!)
        })
    }

    private fun onBindCheckResult(bean: UserBean) {
        dismissLoadingDialog()
        // Only the exact string "false" takes this branch; BindPhoneNumberActivity opens on top
        // and this screen stays open.
        if (bean.bindCheckMsg?.result == "false") {
            val msg = bean.bindCheckMsg.msg
            showToast(msg)
            // 跳到绑定页面
            val intent = Intent(this, BindPhoneNumberActivity::class.java)
            intent.putExtra("requestType", requestType)
            this.startActivity(intent)
        } else {
            when {
                // "success" gives a fixed toast; any other result with a message shows that
                // message, and with neither no toast appears.
                bean.bindCheckMsg?.result == "success" -> showToast("绑定成功")
                bean.bindCheckMsg?.msg != null -> showToast(bean.bindCheckMsg?.msg!!)
                else -> {
                }
            }
            // Posted for every result other than "false", before the navigation below.
            EventBusHelper.post(BindTelMessage())

            // When the invitation prompt is needed it replaces this screen whatever requestType
            // holds.
            if (bean.isShowBindInvited) {
                val intent = Intent(this@VerificationLoginActivity, InvitationCodeActivity::class.java)
                intent.putExtra("requestType", requestType)
                startActivity(intent)
                finish()
            } else {
                if (requestType == 302) {
                    finish()
                } else if (requestType == 301) {
                    openActivity(MainActivity::class.java)
                    finish()
                }
            }

        }
    }

    /**
     * Follows the success half of onBindCheckResult, but posts LoginSuccessMessage only when the
     * invitation screen is not shown.
     */
    private fun onLoginResult(bean: UserBean) {
        dismissLoadingDialog()
        if (bean.isShowBindInvited) {
            val intent = Intent(this@VerificationLoginActivity, InvitationCodeActivity::class.java)
            intent.putExtra("requestType", requestType)
            startActivity(intent)
            finish()
        } else {
            EventBus.getDefault().post(LoginSuccessMessage())

            if (requestType == 302) {
                finish()
            } else if (requestType == 301) {
                openActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    private fun onResultMessage(message: BaseMessageBean) {
        when(message.state) {
            // Rebind success leaves canSubmit false, since the screen closes right after.
            LoginViewModel.CODE_REBIND_SUCCESS -> {
                ToastUtils.showTextToast("换绑成功")
                EventBusHelper.post(ReplaceAccountMessage())
                // Stores the number just verified as the user's phone.
                AppPreferences.setUserTel(tel)
                finish()
            }

            -1 -> {
                // A -1 state unlocks submission and shows the message text from the bean, so the
                // user can correct the code and retry.
                dismissLoadingDialog()
                canSubmit = true
                ToastUtils.showTextToast(message.message)
            }

            // Leaves canSubmit and the loading dialog as they are; only the input and the timer
            // are reset.
            LoginViewModel.CODE_SMS_SENT -> {
                binding.verificationView.clearAll()
                if (countDownTimer == null) {
                    countDownTimer = SendCodeTimer(60000, 1000, binding.btnVerification)
                }
                countDownTimer?.start()
            }
            else -> {
                // Any other state unlocks submission without a toast.
                dismissLoadingDialog()
                canSubmit = true
            }
        }
    }

    /**
     * Holds only the button it drives; start() on the same instance restarts the countdown from
     * its full length.
     */
    class SendCodeTimer(millisInFuture: Long, countDownInterval: Long, private val textView: TextView) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            textView.isClickable = true
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.gradual_end))
            textView.text = "重新获取"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            textView.isClickable = false
            textView.setTextColor(ContextCompat.getColor(textView.context, com.comm.ui.R.color.coupon_state_gray))
            // l is the remaining time in ms cut to whole seconds, so 45300 ms shows "45s".
            textView.text = (l / 1000).toString() + "s"
        }

    }
}
