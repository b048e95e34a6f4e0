package com.pelviza.module.me.homepage.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.comm.ui.data.event.BindTelMessage
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.databinding.ActivityBindInvitationCodeBinding
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.me.login.viewModel.LoginViewModel

/**
 * Binding an invitation code after sign-in (route /App/BindInvitationCodeActivity, the drawer's
 * invite-code row): the code typed in the boxes goes to LoginViewModel.bindInviteCode
 * (POST v3/invite-code/bind), and a bound code closes the screen.
 */
class BindInvitationCodeActivity : AppCompatActivity() {

    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBindInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btBind.setOnClickListener {
            val code = binding.verificationView.verification
            if (code.isEmpty()) {
                ToastUtil.showToast("邀请码不能为空")
            } else {
                viewModel.bindInviteCode(code)
            }
        }
        viewModel.stateObserver.observe(this, Observer {
            if (it.state == LoginViewModel.CODE_BIND_SUCCESS) {
                EventBusHelper.post(BindTelMessage())
                finish()
            }
        })
    }
}
