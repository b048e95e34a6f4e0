/*
 * Shows an invitation-code screen that submits the entered code through LoginViewModel and then
 * leaves either by finishing or by opening MainActivity. Edits to etPsd set hasInviteCode and
 * restyle btNext. A btNext click sends the code only when hasInviteCode and canSubmit are both
 * true, and it keeps canSubmit false until handleResult gets a matching reply from stateObserver.
 * requestType is read from the intent in onCreate and picks the exit path: 302 just finishes, and
 * any other value opens MainActivity.
 */
package com.pelviza.module.me.login.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.comm.core.extend.inflate
import com.comm.ui.data.event.BindTelMessage
import com.daldara.app.MainActivity
import com.pelviza.core.base.bean.BaseMessageBean
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityInvitationCodeBinding
import com.pelviza.module.me.login.viewModel.LoginViewModel

class InvitationCodeActivity : BaseRuTangActivity() {

    /**
     * Lazy, so the activity-scoped view model is fetched on first use, which is the observe call
     * in onCreate.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Inflated lazily on first access; createContentBinding hands this same instance to the base
     * class, so the listeners and the watcher attach to the views on screen.
     */
    private val binding: ActivityInvitationCodeBinding by lazy {
        inflate<ActivityInvitationCodeBinding>(R.layout.activity_invitation_code)
    }

    /**
     * Set from the "requestType" extra and defaults to 0; when it equals 302, exits only finish,
     * and any other value routes to MainActivity.
     */
    private var requestType = 0
    /**
     * Only the watcher writes this; while it is false, onSubmitClicked refuses to submit.
     */
    private var hasInviteCode = false
    /**
     * Blocks duplicate submits: cleared when a request starts, and set back only by handleResult
     * on a state -2 reply of type CODE_BIND_SUCCESS.
     */
    private var canSubmit = true

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Deleting the last character sets the flag false and greys btNext out again; typing
            // one character restores the active style.
            if (!TextUtils.isEmpty(binding.etPsd.text)) {
                hasInviteCode = true
                binding.btNext.background = ContextCompat.getDrawable(
                        this@InvitationCodeActivity,
                        R.drawable.shape_order_result_detail
                )
                binding.btNext.setTextColor(
                        ContextCompat.getColor(
                                this@InvitationCodeActivity,
                                com.comm.core.R.color.white
                        )
                )
            } else {
                hasInviteCode = false
                binding.btNext.background = ContextCompat.getDrawable(
                        this@InvitationCodeActivity,
                        R.drawable.shape_login_bind_phone_bg
                )
                binding.btNext.setTextColor(
                        ContextCompat.getColor(
                                this@InvitationCodeActivity,
                                com.comm.ui.R.color.coupon_state_gray
                        )
                )
            }
        }

        override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
        ) {
        }

        override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
        ) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so replies reach handleResult only
        // while the activity is active.
        observeViewModel()
        getIntentData()
        // Falls back to showDefaultContent only when getContentBinding() returns null.
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    private fun getIntentData() {
        requestType = intent.getIntExtra("requestType", 0)
    }

    /**
     * With requestType 302 the normal back stack is used; otherwise back posts BindTelMessage and
     * replaces this screen with MainActivity.
     */
    override fun onBackPressed() {
        if (requestType == 302) {
            super.onBackPressed()
        } else {
            EventBusHelper.post(BindTelMessage())
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    /**
     * Listeners are wired here because this is where binding is first touched and returned as the
     * screen content.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        bindListener()
        return binding
    }

    private fun bindListener() {
        binding.ivExit.setOnClickListener(this::onCloseClicked)
        binding.tvSkip.setOnClickListener(this::onHomeClicked)
        binding.btNext.setOnClickListener(this::onSubmitClicked)
        binding.etPsd.addTextChangedListener(textWatcher)
    }

    override fun onRetry() {

    }

    /**
     * Always posts BindTelMessage, whatever requestType is, then finishes without opening
     * MainActivity.
     */
    private fun onCloseClicked(view: View) {
        EventBusHelper.post(BindTelMessage())
        finish()
    }

    /**
     * Skip posts nothing and follows the same requestType routing as a back press.
     */
    private fun onHomeClicked(view: View) {
        if (requestType == 302) {
            finish()
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    /**
     * Three outcomes: an empty field gives an empty-code toast, a pending request gives a
     * repeat-click toast, and otherwise the loading dialog shows, canSubmit is cleared and the raw
     * field text is sent.
     */
    private fun onSubmitClicked(view: View) {
        if (hasInviteCode) {
            if (canSubmit) {
                showLoadingDialog()
                canSubmit = false
                viewModel.bindInviteCode(binding.etPsd.text.toString())
            } else {
                showToast("请勿重复点击")
            }
        } else {
            showToast("邀请码不能为空")
        }
    }

    private fun observeViewModel() {
        viewModel.stateObserver.observe(this, Observer {
            handleResult(it)
        })
    }

    private fun handleResult(messageBean: BaseMessageBean) {
        // Only these two states are handled; any other state leaves the loading dialog and
        // canSubmit as they are.
        when (messageBean.state) {
            -2 -> {
                // A -2 only unlocks the form when its type is CODE_BIND_SUCCESS, so a -2 of
                // another type leaves submission blocked.
                if (messageBean.type == LoginViewModel.CODE_BIND_SUCCESS) {
                    dismissLoadingDialog()
                    canSubmit = true
                }
            }
            // Dismisses the loading dialog and posts BindTelMessage before leaving by the
            // requestType routing.
            LoginViewModel.CODE_BIND_SUCCESS -> {
                dismissLoadingDialog()
                EventBusHelper.post(BindTelMessage())
                if (requestType == 302) {
                    finish()
                } else {
                    openActivity(MainActivity::class.java)
                    finish()
                }
            }
        }
    }
}
