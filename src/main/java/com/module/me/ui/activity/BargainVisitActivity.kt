/*
 * Shows the "my store-visit invitations" screen: a CDN banner that opens a tutorial image page, a
 * customer-support button and three BargainVisitFragment pages under tabs. The support dialog is
 * requested asynchronously in lifecycleScope when the activity is constructed, so it may already
 * be ready when the icon is tapped; the tap awaits it and shows it. Choices made in that dialog
 * come back through onItemSelected. initViews and setupTabs run from onSuccessViewCreated, after
 * the binding's views exist.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigate
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.google.android.material.tabs.TabLayout
import com.daldara.core.widget.CustomerSupportDialog
import com.daldara.core.widget.CustomerSupportDialog.Companion.createCustomerSupportDialogAsync
import com.daldara.core.widget.CustomerSupportDialog.Companion.openItem
import com.module.me.R
import com.module.me.databinding.ActivityBargainVisitBinding
import com.module.me.ui.adapter.LuckyLionOrderAdapter
import com.module.me.ui.fragment.BargainVisitFragment
import kotlinx.coroutines.launch

/**
 * 我的探店邀请
 */
@Route(path = "/Me/BargainVisitActivity")
class BargainVisitActivity : UIActivity<ActivityBargainVisitBinding>(), CustomerSupportDialog.ItemClickListener {

    /**
     * Started during construction rather than on first tap; the awaited result may be null, in
     * which case the tap shows nothing.
     */
    private val dialogDeferred = lifecycleScope.createCustomerSupportDialogAsync()

    override fun getTitleBean() = TitleBean.Builder().title("我的探店邀请").build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_bargain_visit

    override fun prepareViewState(savedInstanceState: Bundle?) = Unit
    override fun onRetry() = Unit
    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    private fun initViews() {
        ImageLoader2.loadImage(
            this@BargainVisitActivity,
            com.comm.core.base.Core.cdnUrl + "resources/app/banner-and-tutorial/banner.png",
            binding.ivBanner,
        )
        // Tapping the banner opens the generic image screen with a title and the tutorial image
        // URL, built from the same CDN base as the banner.
        binding.ivBanner.setOnClickListener {
            navigate("/Comm/ImageActivity", {
                it.withString("title", "探店攻略")
                    .withString("url", com.comm.core.base.Core.cdnUrl + "resources/app/banner-and-tutorial/tutorial.png")
            })
        }
        binding.ivCustomer.setOnClickListener {
            lifecycleScope.launch {
                // showNow attaches the dialog synchronously under the "service_dialog" tag.
                dialogDeferred.await()?.showNow(supportFragmentManager, "service_dialog")
            }
        }
    }

    private fun setupTabs() {
        // The titles and fragments lists are filled in the same order and handed to the adapter
        // together, so a new tab needs an entry in both at the same position.
        val titles = arrayListOf<CharSequence>()
        val fragments = arrayListOf<Fragment>()
        titles.add("全部探店")
        titles.add("待探店")
        titles.add("待测评")
        // Each page is the same fragment type, differing only in the integer passed to
        // newInstance.
        fragments.add(BargainVisitFragment.newInstance(-1))
        fragments.add(BargainVisitFragment.newInstance(20))
        fragments.add(BargainVisitFragment.newInstance(25))
        val adapter = LuckyLionOrderAdapter(supportFragmentManager, titles, fragments)
        val tabs = TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        binding.vpMain.addOnPageChangeListener(tabs)
        binding.vpMain.adapter = adapter
        // With three pages and a limit of three, every page stays alive while swiping, so no
        // fragment is rebuilt when the user switches tabs.
        binding.vpMain.offscreenPageLimit = titles.size
        binding.tabLayout.setupWithViewPager(binding.vpMain)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab tap moves the pager to the same index; swipes reach the tabs through the
            // page-change listener added above.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpMain.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

        })

    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
        setupTabs()
    }

    /**
     * Callback from the support dialog; openItem handles the chosen item with this activity as its
     * context.
     */
    override fun onItemSelected(item: CustomerSupportDialog.Item) {
        item.openItem(this)
    }
}
