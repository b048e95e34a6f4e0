/*
 * Shows a three-tab pager of order lists, each tab a LuckyLionOrderFragment made with its own int
 * argument. It loads no data: initData shows content at once, retry does nothing, and the tabs are
 * built in onSuccessViewCreated. Tabs and pages are kept in step both ways through a page-change
 * listener and a tab-selected listener, using the same LuckyLionOrderAdapter as
 * DiscountOrderActivity.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.google.android.material.tabs.TabLayout
import com.module.me.R
import com.module.me.databinding.ActivityLuckyLionOrderBinding
import com.module.me.ui.adapter.LuckyLionOrderAdapter
import com.module.me.ui.fragment.LuckyLionOrderFragment

@Route(path = "/Me/LuckyLionOrderActivity")
class LuckyLionOrderActivity :  UIActivity<ActivityLuckyLionOrderBinding>(){

    /**
     * Content is shown immediately since this screen makes no request of its own.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title("精选订单").build()
    }

    override fun getSuccessLayoutId() = R.layout.activity_lucky_lion_order

    override fun onRetry() {
    }

    private fun initTabs() {
        val titles: MutableList<CharSequence> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        // Titles are matched to fragments by index, so both lists must keep the same order and
        // length.
        titles.add("全部订单")
        titles.add("未使用")
        titles.add("待评价")

        fragments.apply{
            // The arguments 0, 5 and 15 go to newInstance unchanged, one per tab in title order.
            add(LuckyLionOrderFragment.newInstance(0))
            add(LuckyLionOrderFragment.newInstance(5))
            add(LuckyLionOrderFragment.newInstance(15))
        }

        val adapter = LuckyLionOrderAdapter(supportFragmentManager, titles, fragments)
        val tabListener = TabLayout.TabLayoutOnPageChangeListener(binding.containerTab)
        binding.vpMain.addOnPageChangeListener(tabListener)
        binding.vpMain.adapter = adapter
        // A limit equal to the tab count keeps all three fragments alive once created, so
        // switching tabs never rebuilds a page.
        binding.vpMain.offscreenPageLimit = titles.size
        binding.containerTab.setupWithViewPager(binding.vpMain)

        // Tapping a tab moves the pager to the page at the same index; unselect and reselect need
        // no action.
        binding.containerTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpMain.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initTabs()
    }

    /**
     * No widget clicks are handled on this screen.
     */
    override fun onWidgetClick(view: View) {
    }


}
