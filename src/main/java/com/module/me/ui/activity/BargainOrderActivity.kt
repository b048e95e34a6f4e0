/*
 * Shows orders in three tabs over a ViewPager, with a banner above them that opens a tutorial
 * image. initTabs builds index-aligned title and fragment lists, hands both to
 * LuckyLionOrderAdapter, and links the TabLayout and ViewPager in both directions. Each fragment
 * gets a different integer from newInstance. The activity loads nothing itself, so initData only
 * shows the content.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigateNoAnim
import com.comm.core.utils.picture.loadImage
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.google.android.material.tabs.TabLayout
import com.module.me.R
import com.module.me.databinding.ActivityBargainOrderBinding
import com.module.me.ui.adapter.LuckyLionOrderAdapter
import com.module.me.ui.fragment.BargainOrderFragment

@Route(path = "/Me/BargainOrderActivity")
class BargainOrderActivity : UIActivity<ActivityBargainOrderBinding>() {

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_bargain_order
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
                .title("探店订单")
                .build()
    }

    override fun onRetry() {
    }

    override fun prepareViewState(bundle: Bundle?) {
    }

    override fun onSuccessViewCreated(bundle: Bundle?, contentView: View) {
        initBanner()
        initTabs()
    }

    private fun initBanner() {
        // The banner image comes from a fixed address. A tap opens the image route with a separate
        // tutorial picture under its own title.
        binding.ivBanner.loadImage("https://static.example/resources/app/banner-and-tutorial/banner.png")
        binding.ivBanner.setOnClickListener { onBannerClick(it) }
    }

    private fun onBannerClick(v: View) {
        navigateNoAnim("/Comm/ImageActivity", { it.withString("title", "探店攻略")
                    .withString("url", "https://static.example/resources/app/banner-and-tutorial/tutorial.png") })
    }

    override fun initData(bundle: Bundle?) {
        showContent()
    }

    private fun initTabs() {
        val arr = ArrayList<CharSequence>()
        val fragments = ArrayList<Fragment>()

        arr.add("全部")
        arr.add("未使用")
        arr.add("待评价")

        // Order must match the titles above, so page 0 pairs with the first title, and so on. The
        // integers reach the fragments unchanged.
        fragments.add(BargainOrderFragment.newInstance(0))
        fragments.add(BargainOrderFragment.newInstance(5))
        fragments.add(BargainOrderFragment.newInstance(15))

        val adapter = LuckyLionOrderAdapter(supportFragmentManager, arr, fragments)
        val listener = TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)

        binding.vpMain.addOnPageChangeListener(listener)
        binding.vpMain.adapter = adapter
        // With three pages and a limit of three, every page stays instantiated once created, so
        // switching tabs does not rebuild it.
        binding.vpMain.offscreenPageLimit = arr.size
        binding.tabLayout.setupWithViewPager(binding.vpMain)

        // A tab tap sets the pager position directly. The page-change listener added above moves
        // the selected tab when the user swipes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpMain.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
