/*
 * Shows feedback records in two tabs, with a ViewPager bound to a TabLayout. The replied list
 * (argument 1) is the first page and the pending list (argument 0) is the second. The "type"
 * intent extra sets pageType. When pageType is 1, the close button appears and the pager opens on
 * the pending page. Close posts FeedbackFinishMessage on the event bus before finishing, while
 * back only finishes.
 */
package com.daldara.app.help

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.data.event.FeedbackFinishMessage
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.databinding.ActivityFeedbackRecordBinding

/**
 * 反馈记录
 */
@Route(path = "/App/FeedbackRecordActivity")
class FeedbackRecordActivity : BaseRuTangActivity() {

    private val binding: ActivityFeedbackRecordBinding by lazy {
        ActivityFeedbackRecordBinding.inflate(layoutInflater)
    }

    private var pageType: Int = 0
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var adapter: FeedbackAdapter? = null

    override fun onRetry() {

    }

    private fun readTypeFromIntent() {
        if (intent != null) {
            pageType = intent.getIntExtra("type", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageType must be read before createContentBinding runs, because the close button's
        // visibility and the starting page both depend on it.
        readTypeFromIntent()
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        initViews6()
        if (pageType == 1) {
            // Index 1 is the 待回复 page, whose fragment was built with 0.
            binding.vpFeedback.currentItem = 1
        }
        return binding
    }

    private fun initViews6() {

        if (pageType == 1) {
            binding.tvClose.visibility = View.VISIBLE
        } else {
            binding.tvClose.visibility = View.GONE
        }

        binding.tvTitle.text = "反馈记录"

        // Both lists are cleared first so that a repeat call does not add duplicate tabs or pages.
        titles.clear()
        titles.add("已回复")
        titles.add("待回复")

        fragments.clear()
        fragments.add(FeedbackRecordFragment.newInstance(1))
        fragments.add(FeedbackRecordFragment.newInstance(0))

        binding.tabFeedback.clearOnTabSelectedListeners()
        adapter = FeedbackAdapter(supportFragmentManager, fragments, titles)
        binding.vpFeedback.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab labels
        // come from `titles`.
        binding.tabFeedback.setupWithViewPager(binding.vpFeedback)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvClose.setOnClickListener {
            // Other screens can react to the event before this activity closes, unlike the plain
            // back button.
            EventBusHelper.post(FeedbackFinishMessage())
            finish()
        }
    }

    /**
     * Titles and fragments are paired by index, so getPageTitle throws if `titles` is shorter than
     * the fragment list. A null FragmentManager fails at the !!.
     */
    class FeedbackAdapter(fm: FragmentManager?, fragmentList: List<Fragment>,
            private val titles: ArrayList<String>)
        : FragmentStatePagerAdapter(fm!!) {

        private val fragments: List<Fragment> = fragmentList

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
