/*
 * Lets a user enter a phone number and either log in by SMS code or pass the number to the
 * password screen; isCodeMode picks which. In code mode a tap asks LoginViewModel for a token, and
 * each token map goes to loginWithAccount with type 202. A -2 state for that type, or
 * CODE_FALLBACK_SMS, makes requestVerifyCode send an SMS, and CODE_SMS_SENT then opens
 * VerificationLoginActivity with the number and zone that call stored. A loginResult opens the
 * invitation screen or MainActivity and posts LoginSuccessMessage, which handleEvent answers by
 * finishing this screen.
 */
package com.pelviza.module.me.login.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import utils.PhoneUtils

import com.comm.core.extend.inflate
import com.comm.ui.data.event.BindTelMessage
import com.daldara.app.MainActivity
import com.pelviza.base.model.bean.CountryBean
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.model.msg.LoginSuccessMessage
import com.pelviza.core.model.msg.VerifyLoginMessage
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityPhoneLoginBinding
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.me.homepage.ui.activity.PickCountryCodeActivity
import com.pelviza.module.me.login.viewModel.LoginViewModel

import org.greenrobot.eventbus.EventBus

class PhoneLoginActivity : BaseRuTangActivity() {

    /**
     * Only phoneWatcher sets this, and a login tap does nothing while it is false, so an untouched
     * field leaves the button inert.
     */
    private var phoneValid = false
    /**
     * phone and countryCode are assigned only in requestVerifyCode and read when CODE_SMS_SENT
     * arrives, so they hold the number the SMS was sent for even if the field is edited meanwhile.
     */
    private var phone: String? = null
    private var countryCode: String? = null
    /**
     * True means SMS-code login and false means the tap forwards to PsdLoginActivity; onPreCreate
     * seeds it from the intent, and the toggle text and VerifyLoginMessage flip it.
     */
    private var isCodeMode = true

    private val binding by lazy { inflate<ActivityPhoneLoginBinding>(R.layout.activity_phone_login) }
    private val viewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }

    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Runs after every edit and sets phoneValid and the button style in the same branch, so
        // the look and the flag never disagree.
        override fun afterTextChanged(s: Editable?) {
            if (isCodeMode) {
                // Checks length only: 10 characters disables the button and 11 enables it.
                // PhoneUtils checks the format at click time.
                if (TextUtils.isEmpty(binding.etPhone.text) || binding.etPhone.text.length < 11) {
                    phoneValid = false
                    binding.loginButton.background = ContextCompat.getDrawable(this@PhoneLoginActivity, R.drawable.shape_login_bind_phone_bg)
                    binding.loginButton.setTextColor(ContextCompat.getColor(this@PhoneLoginActivity, com.comm.ui.R.color.coupon_state_gray))
                } else {
                    phoneValid = true
                    binding.loginButton.background = ContextCompat.getDrawable(this@PhoneLoginActivity, R.drawable.shape_order_result_detail)
                    binding.loginButton.setTextColor(ContextCompat.getColor(this@PhoneLoginActivity, com.comm.core.R.color.white))
                }
            } else {
                if (TextUtils.isEmpty(binding.etPhone.text) || binding.etPhone.text.length < 11) {
                    phoneValid = false
                    binding.loginButton.background = ContextCompat.getDrawable(this@PhoneLoginActivity, R.drawable.shape_login_bind_phone_bg)
                    binding.loginButton.setTextColor(ContextCompat.getColor(this@PhoneLoginActivity, com.comm.ui.R.color.coupon_state_gray))
                } else {
                    phoneValid = true
                    binding.loginButton.background = ContextCompat.getDrawable(this@PhoneLoginActivity, R.drawable.shape_order_result_detail)
                    binding.loginButton.setTextColor(ContextCompat.getColor(this@PhoneLoginActivity, com.comm.core.R.color.white))
                }
            }
        }
    }

    /**
     * The toggle label always names the other mode, e.g. in code mode it shows the password-login
     * label; call this after every change to isCodeMode, as the toggle click and handleEvent do.
     */
    private fun updateTexts() {
        if (isCodeMode) {
            binding.titleText.setText(PhoneLoginActivityLiterals.getPhoneLoginTitle())
            binding.modeToggleText.setText(PhoneLoginActivityLiterals.getPasswordLoginLabel())
        } else {
            binding.titleText.setText(PhoneLoginActivityLiterals.getPasswordLoginTitle())
            binding.modeToggleText.setText(PhoneLoginActivityLiterals.getVerificationLoginTitle())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        binding.loginButton.setOnClickListener {
            if (!phoneValid) return@setOnClickListener
            if (binding.etPhone.text.isEmpty()) {
                showToast(PhoneLoginActivityLiterals.getPhoneEmptyToast())
                return@setOnClickListener
            }
            // Only numbers that pass PhoneUtils go further; in code mode the loading dialog shown
            // here stays up until a view-model state dismisses it.
            if (PhoneUtils.isValidPhone(binding.etPhone.text.toString())) {
                if (isCodeMode) {
                    showLoadingDialog()
                    // Starts the code-login chain; the answer comes back through tokenMapResult in
                    // observeViewModel, not here.
                    viewModel.requestLoginToken(this, binding.etPhone.text.toString(), binding.countryCodeText.text.toString())
                } else {
                    // Password mode sends no request: the number and zone text travel to
                    // PsdLoginActivity as extras, and this screen stays open underneath it.
                    val intent = Intent(this, PsdLoginActivity::class.java)
                    intent.putExtra(PhoneLoginActivityLiterals.getTelKey(), binding.etPhone.text.toString())
                    intent.putExtra(PhoneLoginActivityLiterals.getZoneKey(), binding.countryCodeText.text.toString())
                    startActivity(intent)
                }
            } else {
                dismissLoadingDialog()
                ToastUtil.showToast(PhoneLoginActivityLiterals.getInvalidPhoneMessage())
            }
        }
        binding.countryCodeText.setOnClickListener {
            // OnResultHelper delivers the picker's result to this callback; both the result code
            // and REQUEST_CODE_COUNTRY are compared, so any other result is ignored.
            OnResultHelper(this)
                    .startForClassResultWithCallback(PickCountryCodeActivity::class.java, REQUEST_CODE_COUNTRY) { requestCode, resultCode, data ->
                        if (resultCode == PhoneLoginActivityLiterals.getResultCode() && requestCode == REQUEST_CODE_COUNTRY) {
                            val bundle = data.extras
                            if (null != bundle) {
                                // Only the CountryBean's callingCode is kept, prefixed with
                                // getPlusSign, as the zone text that the login tap and
                                // requestVerifyCode read later.
                                val result = bundle.get(PhoneLoginActivityLiterals.getCountryCodeDataKey()) as CountryBean
                                binding.countryCodeText.setText(PhoneLoginActivityLiterals.getPlusSign() + result.callingCode)
                            }
                        }
                    }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.modeToggleText.setOnClickListener {
            // Only the labels change; the watcher does not run again, so phoneValid keeps its
            // value across a toggle.
            isCodeMode = !isCodeMode
            updateTexts()
        }
        binding.etPhone.addTextChangedListener(phoneWatcher)
    }

    private fun observeViewModel() {
        viewModel.stateObserver.observe(this, androidx.lifecycle.Observer { state ->
            when (state.state) {
                -2 -> {
                    // Type 202 is the type this screen passes to loginWithAccount, so a -2 result
                    // for that login falls back to sending an SMS code.
                    if (state.type == 202) {
                        requestVerifyCode()
                    }
                    if (state.type == LoginViewModel.CODE_SMS_SENT) {
                        dismissLoadingDialog()
                    }
                }

                LoginViewModel.CODE_FALLBACK_SMS -> requestVerifyCode()
                LoginViewModel.CODE_SMS_SENT -> {
                    dismissLoadingDialog()
                    val intent = Intent(this, VerificationLoginActivity::class.java)
                    // Depends on requestVerifyCode having run first, because only it assigns phone
                    // and countryCode.
                    intent.putExtra(PhoneLoginActivityLiterals.getTelExtraKey(), phone!!)
                    intent.putExtra(PhoneLoginActivityLiterals.getZoneExtraKey(), countryCode!!)
                    intent.putExtra(PhoneLoginActivityLiterals.getTypeKey(), 6102)
                    intent.putExtra(PhoneLoginActivityLiterals.getRequestTypeKey(), 301)
                    startActivity(intent)
                }
            }
        })

        viewModel.tokenMapResult.observe(this, Observer {
            // Each token map becomes an account login with type 202; a -2 state for that type is
            // what triggers requestVerifyCode above.
            viewModel.loginWithAccount(it, 202)
        })

        viewModel.loginResult.observe(this, Observer {
            if (it.isShowBindInvited) {
                val intent = Intent(this@PhoneLoginActivity, InvitationCodeActivity::class.java)
                intent.putExtra(PhoneLoginActivityLiterals.getRequestTypeExtraKey(), 301)
                startActivity(intent)
            } else {
                openActivity(MainActivity::class.java)
            }
            // Posted on both paths; when the event bus is enabled, handleEvent receives it and
            // finishes this screen.
            EventBus.getDefault().post(LoginSuccessMessage())
        })
    }

    override fun isEventBusEnabled() = PhoneLoginActivityLiterals.isRegisterEventBus()


    override fun handleEvent(event: Any) {
        when (event) {
            is LoginSuccessMessage -> {
                finish()
            }
            is BindTelMessage -> {
                finish()
            }
            is VerifyLoginMessage -> { //从密码登录页发来的
                // PsdLoginActivity posts this as it finishes itself, and it is opened only from
                // password mode, so the flip puts this screen back into code mode.
                isCodeMode = !isCodeMode
                updateTexts()
            }
        }
    }

    /**
     * Takes snapshots of the field values into phone and countryCode and sends both in a two-key
     * map via sendBindSms; empty input only shows a toast and leaves the stored values unchanged.
     */
    private fun requestVerifyCode() {
        if (binding.etPhone.text.isEmpty()) {
            showToast(PhoneLoginActivityLiterals.getPhoneEmptyMessage())
            return
        }
        phone = binding.etPhone.text.toString()
        countryCode = binding.countryCodeText.text.toString()
        val param = LinkedHashMap<String, String>()
        param[PhoneLoginActivityLiterals.getUserTelKey()] = phone!!
        param[PhoneLoginActivityLiterals.getUserTelZoneKey()] = countryCode!!
        viewModel.sendBindSms(param)
    }

    override fun onRetry() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered after super.onCreate with this activity as lifecycle owner;
        // showDefaultContent runs only when the base class holds no content binding.
        observeViewModel()
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    override fun onPreCreate() {
        if (null != intent) {
            // Any type other than LOGIN_TYPE_CODE, LOGIN_TYPE_PASSWORD included, selects password
            // mode; a missing extra falls back to code mode.
            isCodeMode = intent.getIntExtra(PhoneLoginActivityLiterals.getTypeExtraKey(), LOGIN_TYPE_CODE) == LOGIN_TYPE_CODE
        }
    }

    /**
     * Sets labels and listeners on the lazily inflated binding and hands it to the base class;
     * updateTexts reads isCodeMode, so the mode must already be set when this runs.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        updateTexts()
        bindListeners()
        return binding
    }

    companion object {
        const val REQUEST_CODE_COUNTRY = 3

        const val LOGIN_TYPE_CODE = 7001
        const val LOGIN_TYPE_PASSWORD = 7002
    }
}
