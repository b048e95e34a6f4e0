/*
 * Shows a three-tab pager of order lists, each tab a DiscountOrderFragment built with its own
 * filter argument, plus a customer-service call button. initData registers the observer on the
 * view model's service info before asking it to load, then shows content straight away. Each
 * emission stores the ServiceBean and sets the button's visibility from its online flag. Tapping
 * the button opens a CallDialog only once a ServiceBean has arrived. Tabs and the click listener
 * are wired in onSuccessViewCreated.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.ServiceBean
import com.comm.ui.dialog.CallDialog
import com.google.android.material.tabs.TabLayout
import com.module.me.R
import com.module.me.databinding.ActivityDiscountOrderBinding
import com.module.me.model.DiscountOrderViewModel
import com.module.me.ui.adapter.LuckyLionOrderAdapter
import com.module.me.ui.fragment.DiscountOrderFragment

@Route(path = "/Me/DiscountOrderActivity")
class DiscountOrderActivity : UIActivity<ActivityDiscountOrderBinding>() {

    /**
     * Created on first access and scoped to this activity, so observeData and initData work on the
     * same instance.
     */
    private val viewModel : DiscountOrderViewModel by lazy { ViewModelProviders.of(this)[DiscountOrderViewModel::class.java] }

    /**
     * Latest service info from the observer; stays null until the first emission, and while null
     * the call button does nothing.
     */
    private var serviceBean: ServiceBean? = null

    private fun observeData() {
        viewModel.serviceInfo.observe(this) {
            this.serviceBean = it
            // The call button is only shown while customer service is online
            if (it!!.isOnline == 0)
                binding.customerImage.visibility = View.GONE
            else
                binding.customerImage.visibility = View.VISIBLE
        }
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title("约饭订单")
            .build()
    }

    private fun initTabs() {
        // Titles and fragments are matched by index, so the title at position i labels
        // fragments[i]; both lists must keep the same order and length.
        val titles: MutableList<CharSequence> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        titles.add("全部")
        titles.add("未使用")
        titles.add("已退款")

        // The three arguments ("", "5", "-20") go to newInstance unchanged, one per tab in title
        // order.
        fragments.add(DiscountOrderFragment.newInstance(""))
        fragments.add(DiscountOrderFragment.newInstance("5"))
        fragments.add(DiscountOrderFragment.newInstance("-20"))
        val adapter = LuckyLionOrderAdapter(supportFragmentManager, titles, fragments)
        // Page swipes update the selected tab through this listener, and the tab listener below
        // does the reverse, so tabs and pages stay in step either way.
        val tabListener = TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        binding.mainPager.addOnPageChangeListener(tabListener)
        binding.mainPager.adapter = adapter
        // A limit equal to the tab count keeps all three fragments alive once created, so
        // switching tabs never rebuilds a page.
        binding.mainPager.offscreenPageLimit = titles.size
        binding.tabLayout.setupWithViewPager(binding.mainPager)

        // Only selection needs work: tapping a tab moves the pager to the page at the same index.
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.mainPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initTabs()
        initClickListeners()
    }

    /**
     * Nothing is reloaded on retry here.
     */
    override fun onRetry() {

    }

    private fun initClickListeners() {
        binding.customerImage.setOnClickListener { onCallButtonClick() }
    }

    private fun onCallButtonClick() {

        // Taps made before service info has loaded are ignored.
        serviceBean?.let {
            val serviceDialog = CallDialog.newInstance(it)
            serviceDialog.show(supportFragmentManager, "service_dialog")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        viewModel.loadCustomService()
        // Content is shown without waiting for service info; the button's visibility is set later
        // by the observer.
        showContent()
    }

    override fun getSuccessLayoutId() = R.layout.activity_discount_order

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }
}
