/*
 * Collects a feedback text and a contact entry, and shows a tag image when the loaded feedback
 * state reports a new reply. Both input fields share one kind of watcher that switches the publish
 * button between a yellow gradient and a grey background. The publish, back and right-title views
 * all send clicks to this activity, and onWidgetClick routes them by view id. The framework hook
 * initData(Bundle) attaches the state observer and then asks the view model to load, which in turn
 * drives updateTagVisibility.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.setGone
import com.comm.core.extend.setVisible
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.me.FeedbackStateBean
import com.comm.ui.util.ButtonBackgroundWatcher
import com.module.me.R
import com.module.me.databinding.ActivityNewFeedBackBinding
import com.module.me.model.FeedbackViewModel
import com.module.me.util.TextSpanHelper

@Route(path = "/Me/NewFeedBackActivity")
class NewFeedBackActivity : UIActivity<ActivityNewFeedBackBinding>() {

    private var content: String? = null
    private var contact: String? = null

    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
    }

    private fun initView() {
        binding.tvTitle.text = "意见与反馈"
        binding.tvRight.text = "反馈记录"
        binding.tvTips.text = "每条反馈小例都会仔细阅读哦，但是小例无法保证每条都及时 回复，如果有紧急问题需要咨询，请直接拨打客服热线联系我们000-00000000，感谢理解~"

        TextSpanHelper.setTwoToneText(this, binding.tvTelTitle, "联系电话/微信号", "（必填）", R.style.LightGrayFont14Style, R.style.primaryFont14Style)

        // Each watcher receives both fields, so either field's edits can update the button using
        // the other field's text as well.
        binding.etContent.addTextChangedListener(ButtonBackgroundWatcher(binding.btnPublish, this, R.drawable.shape_gradient48_yellow, R.drawable.shape_corners48_grey, binding.etContent, binding.etContact))
        binding.etContact.addTextChangedListener(ButtonBackgroundWatcher(binding.btnPublish, this, R.drawable.shape_gradient48_yellow, R.drawable.shape_corners48_grey, binding.etContent, binding.etContact))

        binding.btnPublish.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
    }

    private fun initData() {

    }

    private fun observeData() {
        // The LiveData-style observe ties updates to this activity's lifecycle, so the tag is only
        // touched while the screen is active.
        viewModel.feedbackState.observe(this) {
            updateTagVisibility(it)
        }
    }

    private fun updateTagVisibility(feedbackState: FeedbackStateBean) {
        // Only the exact value 1 shows the tag; 0, 2 or any other value hides it with setGone.
        if (feedbackState.newReply == 1) {
            binding.ivTag.setVisible()
        } else {
            binding.ivTag.setGone()
        }
    }

    /**
     * Content is checked before contact, so when both are empty only the content toast shows.
     * TextUtils.isEmpty rejects only zero-length text, so "  " passes.
     */
    private fun submitFeedback() {
        content = binding.etContent.text.toString()
        contact = binding.etContact.text!!.toString()

        // 判断内容是否为空
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastDirect("内容为空", 2000)
            return
        }

        // 判断联系方式是否为空
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToastDirect("联系方式不能为空", 2000)
            return
        }
    }

    override fun onWidgetClick(view: View) {
        when (view.id) {
            R.id.btn_publish -> {
                submitFeedback()
            }

            R.id.tv_right -> {

            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onRetry() {

    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        // This calls the private no-argument initData, not the Bundle overload that loads the
        // feedback state.
        initView()
        initData()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is registered before the load starts, so the state the load produces
        // reaches updateTagVisibility.
        observeData()
        showContent()
        viewModel.loadFeedbackState()
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_new_feed_back
    }
}
