/*
 * Shows a phone-binding screen where the user types a number and picks a calling code, then drives
 * LoginViewModel through a chain of calls to bind that number. Pressing next calls
 * requestLoginToken; the map delivered on tokenMapResult is passed to bindPhone, and the outcome
 * arrives on bindResult. stateObserver handles side states by resending an SMS request or opening
 * VerificationLoginActivity. phoneNumber, countryCode, fromSource and bindFlag are shared between
 * the click handlers and these observers. The observers read them only when values arrive, so they
 * must already be set by then. Posted BindTelMessage, LoginSuccessMessage or ReplaceAccountMessage
 * events close the screen.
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
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.data.event.ReplaceAccountMessage
import com.daldara.app.MainActivity
import com.pelviza.base.model.bean.CountryBean
import com.pelviza.core.base.extend.showMessage
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.model.msg.LoginSuccessMessage
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityBindPhoneNumberBinding
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.me.homepage.ui.activity.PickCountryCodeActivity
import com.pelviza.module.me.login.viewModel.LoginViewModel
import utils.PhoneUtils
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus

/**
 * 绑定手机号页面
 */
@Route(path = "/App/BindPhoneNumberActivity")
class BindPhoneNumberActivity : BaseRuTangActivity() {

    /**
     * Created on first access; createContentBinding is where that first access happens and where
     * the listeners are attached.
     */
    private val binding: ActivityBindPhoneNumberBinding by lazy { inflate(R.layout.activity_bind_phone_number) }

    /**
     * ViewModelProviders.of(this) scopes the model to this activity, so the same instance and its
     * LiveData survive configuration changes.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Set when next is pressed and again in stateObserver; the CODE_SMS_SENT branch reads both
     * with !!, so one of those steps must have run first.
     */
    private var phoneNumber: String? = null
    private var countryCode: String? = null
    /**
     * Written only by phoneWatcher; while false the next button does nothing.
     */
    private var phoneValid = false
    private var fromSource = 0
    /**
     * Forwarded unchanged to requestLoginToken and to VerificationLoginActivity.
     */
    private var bindFlag = false

    override fun onRetry() {

    }

    /**
     * handleEvent below depends on this value for whether it receives posted events.
     */
    override fun isEventBusEnabled(): Boolean = BindPhoneNumberLiterals.isRegisterEventBus()

    private fun initIntentExtras() {
        with(BindPhoneNumberLiterals) {
            // Missing extras fall back to the defaults in BindPhoneNumberLiterals; fromSource
            // decides where exit and back navigation go.
            fromSource = intent.getIntExtra(getRequestTypeExtraKey(), getRequestTypeDefault())
            bindFlag = intent.getBooleanExtra(getReplaceExtraKey(), getReplaceDefault())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers added here deliver only once the activity is started, and they read fromSource
        // and bindFlag at delivery time, so parsing the extras on the next line is early enough.
        observeViewModel()
        initIntentExtras()

        // If the base class produced no content binding, its default content is shown instead.
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    /**
     * Touching binding inflates the layout; also wires the listeners before the binding is
     * returned.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? = binding.also { initListeners() }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        with(binding) {
            exitImage.setOnClickListener {
                // With fromSource 301, MainActivity is opened first; onBackPressed then applies
                // the same check again.
                if (fromSource == 301) {
                    openActivity(MainActivity::class.java)
                }
                onBackPressed()
            }

            numberText.setOnClickListener {
                val onResultHelper = OnResultHelper(this@BindPhoneNumberActivity)
                // The picker is started with request code requestCountryCode. Its result is used
                // only when both that code and the literal result code match. The field then shows
                // the getPlusSign prefix followed by callingCode, so calling code 44 appears as
                // that prefix plus 44.
                onResultHelper.startForClassResultWithCallback(
                        PickCountryCodeActivity::class.java,
                        requestCountryCode
                ) { requestCode, resultCode, data ->
                    if (resultCode == BindPhoneNumberLiterals.getResultCode() && requestCode == requestCountryCode) {
                        val bundle = data.extras
                        if (bundle != null) {
                            val bean = bundle[BindPhoneNumberLiterals.getCountryCodeDataKey()] as CountryBean
                            numberText.setText(BindPhoneNumberLiterals.getPlusSign() + bean.callingCode)
                        }
                    }
                }
            }

            nextButton.setOnClickListener {
                // Full validation runs only after the watcher's length rule has passed: first an
                // empty check, then PhoneUtils.isValidPhone.
                if (phoneValid) {
                    val phoneLength = phoneEditText.text.length
                    if (phoneLength == 0) {
                        showMessage(this@BindPhoneNumberActivity, BindPhoneNumberLiterals.getPhoneEmptyToast())
                        return@setOnClickListener
                    }
                    if (!PhoneUtils.isValidPhone(phoneEditText.text.toString())) {
                        ToastUtil.showToast(BindPhoneNumberLiterals.getInvalidPhoneMessage())
                        return@setOnClickListener
                    }

                    phoneNumber = phoneEditText.text.toString()
                    // This is the field's display text, so a code chosen in the picker still
                    // carries the plus-sign prefix.
                    countryCode = numberText.text.toString()

                    // Fall back to the default zone when no country code is shown
                    if (TextUtils.isEmpty(countryCode)) {
                        countryCode = BindPhoneNumberLiterals.getDefaultZone()
                    }
                    // The dialog is dismissed in the bindResult observer or in stateObserver's -2
                    // and CODE_SMS_SENT branches.
                    showLoadingDialog()
                    viewModel.requestLoginToken(
                            this@BindPhoneNumberActivity,
                            phoneNumber!!,
                            countryCode!!,
                            bindFlag
                    )
                }
            }

            phoneEditText.addTextChangedListener(phoneWatcher)
        }
    }

    /**
     * As a property initializer this is set during construction, before createContentBinding
     * attaches it.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {

            // Checks only the length: 10 characters keep the button gray and phoneValid false,
            // while 11 or more turn it active. Digit checks wait for PhoneUtils.isValidPhone.
            if (!TextUtils.isEmpty(binding.phoneEditText.text) &&
                    binding.phoneEditText.text.length >= 11) {
                // 手机号有效
                phoneValid = true
                binding.nextButton.background = ContextCompat.getDrawable(this@BindPhoneNumberActivity, R.drawable.shape_order_result_detail)
                binding.nextButton.setTextColor(ContextCompat.getColor(this@BindPhoneNumberActivity, com.comm.core.R.color.white))
            } else {
                phoneValid = false
                binding.nextButton.background = ContextCompat.getDrawable(this@BindPhoneNumberActivity, R.drawable.shape_login_bind_phone_bg)
                binding.nextButton.setTextColor(ContextCompat.getColor(this@BindPhoneNumberActivity, com.comm.ui.R.color.coupon_state_gray))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.let {

            // Only state -2 with type 101 triggers a new SMS request; for any other type under -2
            // the dialog is just dismissed.
            it.stateObserver.observe(this) { messageBean ->
                when (messageBean!!.state) {
                    -2 -> {
                        dismissLoadingDialog()
                        if (messageBean.type == 101) {
                            if (binding.phoneEditText.text.isEmpty()) {
                                showMessage(this@BindPhoneNumberActivity, BindPhoneNumberLiterals.getBindFailedPhoneEmptyToast())
                                return@observe
                            } else {
                                phoneNumber = binding.phoneEditText.text.toString()
                                countryCode = binding.numberText.text.toString()
                            }
                            // LinkedHashMap keeps the phone entry ahead of the zone entry in
                            // iteration order.
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map[BindPhoneNumberLiterals.getBindFailedUserTelKey()] = phoneNumber!!
                            if (TextUtils.isEmpty(countryCode)) {
                                countryCode = BindPhoneNumberLiterals.getBindFailedDefaultZone()
                            }
                            map[BindPhoneNumberLiterals.getBindFailedUserTelZoneKey()] = countryCode!!
                            viewModel.sendBindSms(map)
                        }
                    }
                    LoginViewModel.CODE_SMS_SENT -> {
                        dismissLoadingDialog()
                        // Hands the number, zone, the literal type 6101, bindFlag and fromSource
                        // to the verification screen, which continues the binding.
                        val intent = Intent(this@BindPhoneNumberActivity, VerificationLoginActivity::class.java)
                        intent.putExtra(BindPhoneNumberLiterals.getTelKey(), phoneNumber!!)
                        intent.putExtra(BindPhoneNumberLiterals.getZoneKey(), countryCode!!)
                        intent.putExtra(BindPhoneNumberLiterals.getTypeKey(), 6101)
                        intent.putExtra(BindPhoneNumberLiterals.getReplaceKey(), bindFlag)
                        intent.putExtra(BindPhoneNumberLiterals.getRequestTypeKey(), fromSource)
                        startActivity(intent)
                    }
                    // Builds the same request as the -2/101 branch but with the fallback-SMS keys
                    // and default zone, and without dismissing the loading dialog.
                    LoginViewModel.CODE_FALLBACK_SMS -> {
                        if (binding.phoneEditText.text.isEmpty()) {
                            showMessage(this@BindPhoneNumberActivity, BindPhoneNumberLiterals.getFallbackSmsPhoneEmptyToast())
                            return@observe
                        } else {
                            phoneNumber = binding.phoneEditText.text.toString()
                            countryCode = binding.numberText.text.toString()
                        }
                        val map: MutableMap<String, String> = LinkedHashMap()
                        map[BindPhoneNumberLiterals.getFallbackSmsUserTelKey()] = phoneNumber!!
                        if (TextUtils.isEmpty(countryCode)) {
                            countryCode = BindPhoneNumberLiterals.getFallbackSmsDefaultZone()
                        }
                        map[BindPhoneNumberLiterals.getFallbackSmsUserTelZoneKey()] = countryCode!!
                        viewModel.sendBindSms(map)
                    }
                }
            }

            // 绑定
            it.bindResult.observe(this) {
                dismissLoadingDialog()
                // A failed bind shows the server message and returns early, so no navigation
                // happens and no BindTelMessage is posted.
                if (it!!.bindCheckMsg?.result == BindPhoneNumberLiterals.getBindFailedResult()) {
                    showMessage(this@BindPhoneNumberActivity, it.bindCheckMsg.msg)
                    return@observe
                } else if (it.bindCheckMsg?.result == BindPhoneNumberLiterals.getBindSuccessResult()) {
                    showMessage(this@BindPhoneNumberActivity, BindPhoneNumberLiterals.getBindSuccessToast())
                } else if (it.bindCheckMsg != null) {
                    // Any other non-null check message is shown only if it has text.
                    it.bindCheckMsg.msg?.also {
                        showMessage(this@BindPhoneNumberActivity, it)
                    }
                }

                // When an invitation is offered, InvitationCodeActivity opens with fromSource and
                // this screen finishes. Otherwise only fromSource 301 leads to MainActivity.
                if (it.isShowBindInvited) {
                    val intent = Intent(this@BindPhoneNumberActivity, InvitationCodeActivity::class.java)
                    intent.putExtra(BindPhoneNumberLiterals.getInvitationRequestTypeKey(), fromSource)
                    startActivity(intent)
                    finish()
                } else {
                    if (fromSource == 302) {
                    } else if (fromSource == 301) {
                        openActivity(MainActivity::class.java)
                    }
                }
                // handleEvent turns this event into finish(), and other subscribers for
                // BindTelMessage receive it as well.
                EventBus.getDefault().post(BindTelMessage())
            }

            // Second step of the chain: the token map from requestLoginToken goes straight to
            // bindPhone, whose outcome is delivered on bindResult.
            it.tokenMapResult.observe(this) { map ->
                viewModel.bindPhone(map!!)
            }
        }
    }

    override fun handleEvent(event: Any) {
        // Each of the three message types closes this screen; other events are ignored.
        if (event is BindTelMessage) {
            finish()
        } else if (event is LoginSuccessMessage) {
            finish()
        } else if (event is ReplaceAccountMessage) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Coming from source 301, MainActivity is started before the default back handling
        // finishes this screen.
        if (fromSource == 301) {
            openActivity(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    companion object  {
        /**
         * Must equal the request code compared in the picker callback.
         */
        const val requestCountryCode = 2

        @JvmField
        val defaultCode = BindPhoneNumberLiterals.getDefaultCode()
    }
}
