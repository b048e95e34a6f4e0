/*
 * Shows the user's reservation orders as three tabs over a ViewPager, one DiscountFragment per
 * tab, each created with its own filter argument. createContentView builds the binding, toolbar,
 * fragments, adapter and tabs. If onCreate finds no content view, it shows the default content
 * instead. A customer-support dialog starts loading on lifecycleScope as the activity is built,
 * and the support icon waits for it before showing it. Picking an item in that dialog comes back
 * through onItemSelected.
 */
package com.pelviza.module.me.homepage.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldara.core.widget.CustomerSupportDialog
import com.daldara.core.widget.CustomerSupportDialog.Companion.createCustomerSupportDialogAsync
import com.daldara.core.widget.CustomerSupportDialog.Companion.openItem
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityMyReservationBinding
import com.pelviza.module.me.homepage.ui.adapter.MyReservationPageAdapter
import com.pelviza.module.me.homepage.ui.fragment.DiscountFragment
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@Route(path = "/App/MyReservationActivity")
class MyReservationActivity : BaseActivity(), CustomerSupportDialog.ItemClickListener {

    /**
     * Order matters: index i is both the tab title and the page of fragment i below, so these must
     * stay in step with the fragments list.
     */
    private val tabTitles = arrayOf("全部", "未使用", "已退款")
    private val fragments = ArrayList<DiscountFragment>()
    /**
     * Lazy, so inflation happens on first use in createContentView rather than while the activity
     * is being built.
     */
    private val binding: ActivityMyReservationBinding by lazy {
        DataBindingUtil.inflate<ActivityMyReservationBinding>(layoutInflater,
            R.layout.activity_my_reservation, null, false)
    }

    fun onPreCreate() {

    }

    override fun createContentView(savedInstanceState: Bundle?): View {
        val root = binding.root
        binding.barTitle = "约饭订单"
        //setup toolbar
        val toolbar = binding.appbarLayout.tbItem
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(toolbar)
        //setup fragments
        fragments.add(DiscountFragment.newInstance(""))
        fragments.add(DiscountFragment.newInstance("5"))
        fragments.add(DiscountFragment.newInstance("-20"))
        val viewPager = binding.couponPager
        val adapter = MyReservationPageAdapter(
            supportFragmentManager,
            tabTitles,
            fragments
        )
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 4
        val tabLayout = binding.couponTab
        tabLayout.addTab(binding.couponTab.newTab().setText(tabTitles[0]))
        tabLayout.addTab(binding.couponTab.newTab().setText(tabTitles[1]))
        tabLayout.addTab(binding.couponTab.newTab().setText(tabTitles[2]))
        // setupWithViewPager fills the tabs from the adapter's page titles, so the three tabs
        // added above are replaced by the adapter's.
        tabLayout.setupWithViewPager(binding.couponPager)
        binding.customerImage.setOnClickListener {
            showServiceDialog(
                this,
                it
            )
        }
        return root
    }

    /**
     * A null content view after the base setup falls back to showDefaultContent.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (getContentView() != null)
            return
        showDefaultContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the toolbar navigation icon set in createContentView, so tapping it
        // acts as back.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPageName(): String {
        return "MyReservationActivity"
    }

    /**
     * Started as the activity is built, so the dialog can load before the first tap; every tap
     * awaits this one Deferred and reuses its result.
     */
    private val dialogDeferred: Deferred<CustomerSupportDialog?> =
        lifecycleScope.createCustomerSupportDialogAsync()

    private fun showServiceDialog(lifecycleOwner: LifecycleOwner, view: View) {
        lifecycleOwner.lifecycleScope.launch {
            // await suspends until loading ends; a null result means the dialog is not shown.
            val customerSupportDialog = dialogDeferred.await()
            customerSupportDialog?.showNow(supportFragmentManager, "service_dialog")
        }
    }

    /**
     * Called for items picked in the support dialog; each item opens itself with this activity as
     * context.
     */
    override fun onItemSelected(item: CustomerSupportDialog.Item) {
        item.openItem(
            this
        )
    }
}
