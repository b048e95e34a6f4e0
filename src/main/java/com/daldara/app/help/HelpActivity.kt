/*
 * Help page that links to FAQ web pages, the feedback form and a customer-support dialog. The
 * dialog is prepared asynchronously as soon as the activity is constructed and is only awaited
 * when the service text is tapped. The feedback tag is shown when the launching intent carries
 * type 1, and it is hidden again once a FeedbackRefreshStateMessage reaches handleEvent.
 */
package com.daldara.app.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.data.event.FeedbackRefreshStateMessage
import com.comm.ui.data.router.H5Navigator
import com.daldara.app.RtApplication
import com.daldara.core.widget.CustomerSupportDialog
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.databinding.ActivityHelpBinding
import kotlinx.coroutines.launch

/**
 * 帮助与反馈页面
 */
@Route(path = "/App/HelpActivity")
class HelpActivity : BaseRuTangActivity(), CustomerSupportDialog.ItemClickListener {
    /**
     * One lazily inflated binding is shared by the toolbar, click setup and event handling, so all
     * of them act on the same views.
     */
    private val binding by lazy { ActivityHelpBinding.inflate(layoutInflater) }
    private var pageType = 0      // 页面类型，为1时显示反馈标记
    /**
     * Started at construction in lifecycleScope so that loading overlaps page setup; it may
     * complete with null, and then tapping the service text shows nothing.
     */
    private val dialogDeferred = with(CustomerSupportDialog) { lifecycleScope.createCustomerSupportDialogAsync() }

    override fun handleEvent(event: Any) {
        if (event is FeedbackRefreshStateMessage) {
            binding.vFeedbackTag.visibility = View.GONE
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar {
        return binding.appbarLayout.tbItem.apply {
            title = "帮助与反馈"
        }
    }

    override fun onItemSelected(item: CustomerSupportDialog.Item) {
        with(CustomerSupportDialog) { item.openItem(this@HelpActivity) }
    }

    /**
     * Default content is shown only when no content binding exists after the base class has
     * created the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getContentBinding() != null) return
        showDefaultContent()
    }

    /**
     * pageType has to be read before createContentBinding runs; otherwise it stays 0 and the
     * feedback tag is hidden.
     */
    override fun onPreCreate() {
        pageType = intent.getIntExtra("type", 0)
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        // Each entry opens its own target: feedback starts FeedbackActivity with
        // FLAG_ACTIVITY_NEW_TASK, and the three FAQ rows open their web pages.
        binding.rlFeedback.setOnClickListener {
            Intent(RtApplication.getAppContext(), FeedbackActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        binding.rlBargain.setOnClickListener { H5Navigator.openBargainFaq() }
        binding.rlCommunity.setOnClickListener { H5Navigator.openCommunityFaq() }
        binding.rlOther.setOnClickListener { H5Navigator.openOtherFaq() }
        binding.tvService.setOnClickListener {
            lifecycleScope.launch {
                val dialog = dialogDeferred.await()
                // showNow adds the dialog at once under the tag service_dialog.
                dialog?.showNow(supportFragmentManager, "service_dialog")
            }
        }
        binding.vFeedbackTag.visibility = when (pageType) {
            1 -> View.VISIBLE
            else -> View.GONE
        }

        return binding
    }

    /**
     * Left empty, so a retry leaves the page as it is.
     */
    override fun onRetry() {}
}
