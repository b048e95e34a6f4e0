/*
 * Lets the user switch personalized recommendations on or off and opens the privacy agreement in
 * the H5 screen. The switch state, the loading indicator and the server request all go through
 * PrivacyViewModel flows, which are collected in lifecycleScope. The local shownOpen value is
 * shared between the switch listener and the state collector so that programmatic switch updates
 * are not sent back as user changes.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.data.router.UrlProvider
import com.module.me.databinding.ActivityPrivacyBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/Me/PrivacyActivity")
class PrivacyActivity : AppCompatActivity() {
    private val viewModel: PrivacyViewModel by viewModels()

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openPrivacyPolicy(view: View) {
        ARouter
                .getInstance()
                .build("/Comm/H5Activity")
                .withString("url", UrlProvider.privacyAgreementUrl)
                .withString("title", "示例隐私协议")
                .navigation()
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        val binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.exitButton.setOnClickListener(this::onBackClick)
        var shownOpen: Boolean? = null
        // debounce(500) collapses toggles made within 500 ms into the last state. Only that state
        // updates the ViewModel, and shows a toast once the server has taken it.
        binding
                .openSuggestion
                .checkedChanges()
                .debounce(500)
                .filter { it != shownOpen }
                .onEach {
                    // Recording the value before the request means a later emission of the same
                    // state is filtered out.
                    shownOpen = it
                    // join suspends this collector until the update job ends, so the state read on
                    // the next line reflects the server's answer.
                    viewModel.updatePersonalizedOpen(it).join()
                    if (viewModel.personalizedOpenState.value == it) {
                        ToastUtils.showTextToast(if (it) "个性化推荐已开启" else "个性化推荐已关闭")
                    }
                }
                .launchIn(lifecycleScope)

        binding
                .privacyAgreementLayout
                .setOnClickListener(this::openPrivacyPolicy)

        viewModel
                .personalizedOpenState
                .onEach {
                    // shownOpen is set before isChecked. Example: the server state is true, so
                    // shownOpen becomes true, the switch emits true, and after the debounce the
                    // filter drops it because it equals shownOpen.
                    shownOpen = it
                    binding.openSuggestion.isChecked = it
                }
                .launchIn(lifecycleScope)
        viewModel
                .loadingState
                .onEach {
                    binding.loading.visibility = if (it) View.VISIBLE else View.GONE
                    // While loading, the switch is hidden, so it cannot be toggled during a
                    // request.
                    binding.openSuggestion.visibility = if (it) View.GONE else View.VISIBLE
                }
                .launchIn(lifecycleScope)
        // The load starts only after every collector is attached, so its first emitted state and
        // loading flag reach the views.
        viewModel.loadPersonalizedOpen()
    }
}
