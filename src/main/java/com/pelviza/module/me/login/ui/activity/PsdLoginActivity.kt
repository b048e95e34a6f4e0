/*
 * Takes a password for the number handed over by the phone screen and logs in with it. loadExtras
 * reads tel and zone from the intent, and a tap sends the stored number and typed password to
 * loginWithAccount with type 204. observeViewModel routes the result: the invitation screen, or
 * LoginSuccessMessage plus MainActivity, while a -2 state for type 204 only closes the loading
 * dialog and CODE_SMS_SENT opens VerificationLoginActivity. Choosing code login finishes this
 * screen and posts VerifyLoginMessage, which the phone screen answers by flipping its mode.
 */
package com.pelviza.module.me.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.daldara.app.MainActivity
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.model.msg.LoginSuccessMessage
import com.pelviza.core.model.msg.VerifyLoginMessage
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityPsdLoginBinding
import com.pelviza.module.me.login.viewModel.LoginViewModel

import java.util.LinkedHashMap

class PsdLoginActivity : BaseRuTangActivity() {
    private var phone: String? = null
    private var zone: String? = null
    /**
     * passwordWatcher sets this together with the button style; the click handler checks the field
     * text itself.
     */
    private var inputValid = false
    /**
     * Starts true to match a masked field; each icon tap flips it and swaps the icon and the
     * transformation together.
     */
    private var passwordHidden = true

    private val binding by lazy { inflate<ActivityPsdLoginBinding>(R.layout.activity_psd_login) }
    private val viewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // An empty field gives the grey button, and any single character switches it to the
            // active style.
            if (TextUtils.isEmpty(binding.psdInput.text)) {
                inputValid = false
                binding.nextButton.background = ContextCompat.getDrawable(this@PsdLoginActivity, R.drawable.shape_login_bind_phone_bg)
                binding.nextButton.setTextColor(ContextCompat.getColor(this@PsdLoginActivity, com.comm.ui.R.color.coupon_state_gray))
            } else {
                inputValid = true
                binding.nextButton.background = ContextCompat.getDrawable(this@PsdLoginActivity, R.drawable.shape_order_result_detail)
                binding.nextButton.setTextColor(ContextCompat.getColor(this@PsdLoginActivity, com.comm.core.R.color.white))
            }
        }
    }

    private fun loadExtras() {
        // Missing extras leave phone null, which the click handler treats like an empty account.
        phone = intent.getStringExtra("tel")
        zone = intent.getStringExtra("zone")
    }

    private fun initListener() {
        binding.exitIcon.setOnClickListener {
            finish()
        }
        binding.nextButton.setOnClickListener {
            // Both checks only show a toast and return, so no loading dialog appears for an empty
            // account or password.
            if (TextUtils.isEmpty(phone)) {
                showToast("账号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.psdInput.text)) {
                showToast("密码不能为空")
                return@setOnClickListener
            }

            // Only the number and the password go into this map; zone is not sent on this path.
            val list = LinkedHashMap<String, String>()
            list["user_tel"] = phone!!
            list["user_password"] = binding.psdInput.text.toString()
            showLoadingDialog()
            // The dialog shown here is closed by loginResult or by a -2 state with type 204, the
            // type passed here.
            viewModel.loginWithAccount(list, 204)
        }

        binding.padLoginText.setOnClickListener {
            // Finishes first, then posts the message; PhoneLoginActivity handles it by toggling
            // back to code mode.
            finish()
            EventBusHelper.post(VerifyLoginMessage())
        }

        binding.forgetPsdText.setOnClickListener {
            navigate("/Me/RetrievePasswordActivity", {
                it.withBoolean("is_login", true)
            })
        }
        binding.psdIcon.setOnClickListener {
            // For example, the first tap turns true into false, shows the open-eye icon and lets
            // HideReturnsTransformationMethod reveal the text.
            passwordHidden = !passwordHidden
            if (passwordHidden) {
                binding.psdIcon.setImageResource(R.drawable.icon_psd_hide)
                binding.psdInput.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.psdIcon.setImageResource(R.drawable.icon_psd_show)
                binding.psdInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        binding.psdInput.addTextChangedListener(passwordWatcher)
    }

    private fun observeViewModel() {
        viewModel.loginResult.observe(this, Observer {
            dismissLoadingDialog()
            if (it.isShowBindInvited) {
                val intent = Intent(this@PsdLoginActivity, InvitationCodeActivity::class.java)
                intent.putExtra("requestType", 301)
                startActivity(intent)
            } else {
                // The message also finishes the phone screen below; then MainActivity opens and
                // this screen closes, whereas the invitation path leaves this screen open.
                EventBusHelper.post(LoginSuccessMessage())
                openActivity(MainActivity::class.java)
                finish()
            }
        })

        viewModel.stateObserver.observe(this, androidx.lifecycle.Observer {
            when (it.state) {
                -2 -> {
                    if (it.type == 204) {
                        dismissLoadingDialog()
                    }
                }
                LoginViewModel.CODE_SMS_SENT -> {
                    val intent = Intent(this, VerificationLoginActivity::class.java)
                    // Unlike the login map, this intent forwards zone as well; phone is
                    // null-asserted here.
                    intent.putExtra("tel", phone!!)
                    intent.putExtra("zone", zone)
                    intent.putExtra("type", 6102)
                    intent.putExtra("requestType", 301)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    override fun onRetry() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadExtras runs after the observers are attached; phone and zone are read only at tap
        // time or when a state arrives.
        observeViewModel()
        loadExtras()
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    /**
     * Wires the listeners onto the lazily inflated binding and hands it to the base class to show.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        initListener()
        return binding
    }
}
