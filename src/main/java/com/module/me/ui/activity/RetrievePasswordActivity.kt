/*
 * Screen for resetting a password by phone: the user enters a number, asks for a code, then
 * submits a new password twice with that code. Asking for a code first checks the number through
 * AccountViewModel, and only a number that already exists starts the countdown and sends the code
 * request. Submitting checks the fields on the device, then sends the reset. The reset result
 * either closes the screen or clears the session and opens the login screen, depending on the
 * extras read at start.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PhoneBean
import com.comm.ui.data.event.LogoutMessage
import com.comm.ui.util.ButtonBackgroundWatcher
import com.module.me.R
import com.module.me.databinding.ActivityRetrievePasswordBinding
import com.module.me.model.AccountViewModel
import com.module.me.util.VerifyCodeTimer
import java.util.HashMap

@Route(path = "/Me/RetrievePasswordActivity")
class RetrievePasswordActivity : UIActivity<ActivityRetrievePasswordBinding>() {

    private val accountViewModel by lazy { ViewModelProviders.of(this).get(AccountViewModel::class.java) }
    /**
     * Phone number from the "tel" extra; when set, it fills the phone input.
     */
    private var phoneNumber: String? = null
    /**
     * Created on the first accepted number and kept for later requests on this screen.
     */
    private var countDownTimer: VerifyCodeTimer? = null
    /**
     * From the "is_login" extra; decides whether a finished reset only closes the screen or also
     * logs out.
     */
    private var isLogin = false

    private fun clearErrors() {
        binding.alsoPasswordLayout.error = ""
        binding.passwordLayout.error = ""
        binding.usernameLayout.error = ""
        binding.verifyCodeLayout.error = ""
    }

    private fun sendVerificationCode() {
        // An empty field returns with no error, so the error below shows only for text that trims
        // to nothing, e.g. "   ".
        if (TextUtils.isEmpty(binding.phoneInput.text)) return
        val phone = binding.phoneInput.text.toString().trim { it <= ' ' }
        clearErrors()
        if (TextUtils.isEmpty(phone)) {
            binding.usernameLayout.error = "电话不能为空哟"
            return
        }
        // The answer arrives through phoneLiveData in onPhoneChecked, not here.
        accountViewModel.fetchPhone(phone)
    }

    private fun setClickListeners() {
        binding.btObVerifyCode.setOnClickListener(this)
        binding.btFindConfirm.setOnClickListener(this)
    }

    private fun observeViewModel() {
        accountViewModel.phoneLiveData.observe(this) { onPhoneChecked(it) }
        accountViewModel.forgetPasswordLiveData.observe(this) { onPasswordReset(it) }
    }

    private fun onPhoneChecked(phoneBean: PhoneBean) {
        if (!phoneBean.alreadyExists) {
            binding.usernameLayout.error = "该手机号未被注册哟"
        } else {
            // The timer is given 60,000 ms with 1,000 ms ticks and the code button.
            if (countDownTimer == null) {
                countDownTimer =
                    VerifyCodeTimer(60 * 1000L, 1000L, binding.btObVerifyCode)
            }
            countDownTimer!!.start()
            val hashMap = HashMap<String, String>(16).apply {
                put("user_tel", binding.phoneInput.text.toString())
                // The zone is always sent as +86.
                put("user_tel_zone", "+86")
            }
            accountViewModel.sendVerifyCode(hashMap)
        }
    }

    /**
     * The result value is not read; every emission shows the success toast.
     */
    private fun onPasswordReset(any: Any?) {
        ToastUtils.showTextToast("密码设置成功哟")
        if (isLogin) {
            finish()
        } else {
            // Not signed in: the stored API token is cleared and LogoutMessage is posted before
            // the login screen opens.
            AppPreferences.apiToken = null
            EventBusUtils.post(LogoutMessage())
            navigate("/App/LoginActivity")
            finish()
        }
    }

    /**
     * The confirm-button watcher is added to each of the four inputs with the same four fields, so
     * an edit in any of them re-evaluates it; the code-button watcher follows only the phone
     * input.
     */
    private fun addTextWatchers() {
        val showRes = R.drawable.ic_confirm_show_bg
        val hideRes = R.drawable.ic_confirm_hide_bg
        binding.phoneInput.addTextChangedListener(
            ButtonBackgroundWatcher(
                binding.btFindConfirm,
                this,
                showRes,
                hideRes,
                binding.phoneInput,
                binding.verifyCodeInput,
                binding.passwordInput,
                binding.alsoPasswordInput
            )
        )
        binding.phoneInput.addTextChangedListener(
            ButtonBackgroundWatcher(
                binding.btObVerifyCode,
                this,
                R.drawable.shape_corners8_orange,
                R.drawable.shape_corners8_gray,
                binding.phoneInput
            )
        )
        binding.verifyCodeInput.addTextChangedListener(
            ButtonBackgroundWatcher(
                binding.btFindConfirm,
                this,
                showRes,
                hideRes,
                binding.phoneInput,
                binding.verifyCodeInput,
                binding.passwordInput,
                binding.alsoPasswordInput
            )
        )
        binding.passwordInput.addTextChangedListener(
            ButtonBackgroundWatcher(
                binding.btFindConfirm,
                this,
                showRes,
                hideRes,
                binding.phoneInput,
                binding.verifyCodeInput,
                binding.passwordInput,
                binding.alsoPasswordInput
            )
        )
        binding.alsoPasswordInput.addTextChangedListener(
            ButtonBackgroundWatcher(
                binding.btFindConfirm,
                this,
                showRes,
                hideRes,
                binding.phoneInput,
                binding.verifyCodeInput,
                binding.passwordInput,
                binding.alsoPasswordInput
            )
        )
    }

    /**
     * Checks run in this order and stop at the first failure, so only one error shows at a time;
     * e.g. an empty password and an empty code show only the password error.
     */
    private fun submitPasswordReset() {
        clearErrors()
        when {
            TextUtils.isEmpty(binding.passwordInput.text) -> {
                binding.passwordLayout.error = "密码不能为空哦.."
            }
            TextUtils.isEmpty(binding.verifyCodeInput.text) -> {
                binding.verifyCodeLayout.error = "验证码不能为空哦.."
            }
            TextUtils.isEmpty(binding.alsoPasswordInput.text) -> {
                binding.alsoPasswordLayout.error = "确认密码不能为空哦.."
            }
            // The regex must match the whole text, so "abc12" (5 characters) or "abc_123" fails;
            // since it allows no spaces, trimming the password below changes nothing.
            !"[a-zA-Z0-9]{6,16}".toRegex().matches(binding.passwordInput.text.toString()) -> {
                binding.passwordLayout.error =
                    "请输入6到16位英文字母及数字作为密码"
            }
            binding.passwordInput.text.toString() != binding.alsoPasswordInput.text.toString() -> {
                binding.alsoPasswordLayout.error =
                    "两次输入密码不一致，请重新确认.."
            }
            // The phone is checked last, after all password rules pass.
            TextUtils.isEmpty(binding.phoneInput.text) -> {
                binding.usernameLayout.error = "电话不能为空哟"
            }
            else -> {
                val password = binding.passwordInput.text.toString().trim { it <= ' ' }
                val verifyCode = binding.verifyCodeInput.text.toString().trim { it <= ' ' }
                val phone = binding.phoneInput.text.toString().trim { it <= ' ' }
                val map = HashMap<String, String>(16).apply {
                    put("user_password", password)
                    put("user_tel_zone", "+86")
                    put("verification_code", verifyCode)
                }
                // The phone goes as its own argument, not in the map; the result comes back
                // through forgetPasswordLiveData.
                accountViewModel.resetPassword(phone, map)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        showContent()
    }

    /**
     * Handles the two buttons whose listener is set to this activity in setClickListeners.
     */
    override fun onWidgetClick(view: View) {
        when (view.id) {
            R.id.bt_ob_verify_code -> {
                sendVerificationCode()
            }
            R.id.bt_find_confirm -> {
                submitPasswordReset()
            }
        }
    }

    /**
     * onSuccessViewCreated reads phoneNumber, so these extras need to be read before it runs.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        phoneNumber = intent.getStringExtra("tel")
        isLogin = intent.getBooleanExtra("is_login", false)
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_retrieve_password

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        addTextWatchers()
        setClickListeners()
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.phoneInput.setText(phoneNumber)
            // A passed number of exactly 11 characters locks the field; any other length, e.g. 10
            // characters, stays editable.
            binding.phoneInput.isEnabled = phoneNumber!!.length != 11
        }
    }

    override fun onRetry() {

    }

}
