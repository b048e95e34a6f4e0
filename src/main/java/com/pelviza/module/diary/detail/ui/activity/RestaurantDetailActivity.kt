/*
 * Shows one restaurant's detail page, whose shop id comes from the "shopId" extra or, failing
 * that, from the last path segment of an ACTION_VIEW link. onCreate reads the extras and starts
 * RestaurantViewModel.loadShop, and the state observer switches the base screen to error or
 * default content. createContentBinding then builds the page from viewModel.shop: toolbar, header
 * info, two-tab pager, tab styling and click handlers, in that order. Tab selection state lives in
 * selectedTab, and the collapsed flag with shopName drives toolbar styling as the app bar scrolls.
 */
package com.pelviza.module.diary.detail.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.publish.MediaBean
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.daldara.app.RtApplication
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityRestaurantDetailBinding
import com.pelviza.library.utils.MapNavigator
import com.pelviza.library.utils.PermissionHelper
import com.pelviza.library.utils.ShareUtils
import com.pelviza.module.diary.detail.model.RestaurantViewModel
import com.pelviza.module.diary.detail.ui.adapter.ShopPageAdapter
import com.pelviza.module.diary.detail.ui.fragment.BloggerRecommendFragment
import com.pelviza.module.diary.detail.ui.fragment.ShopReserveFragment
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder
import kotlin.math.abs

@Route(path = "/App/RestaurantDetailActivity")
class RestaurantDetailActivity : BaseRuTangActivity() {

    /**
     * Inflated on first access; the earliest access is from createContentBinding through
     * setupToolbar.
     */
    private val binding: ActivityRestaurantDetailBinding by lazy {
        this.inflate<ActivityRestaurantDetailBinding>(R.layout.activity_restaurant_detail)
    }

    companion object {

        /**
         * Request code passed when asking for the phone permissions before dialing.
         */
        private const val PERMISSION_REQUEST_CODE = 2
    }

    private var shopId: String? = null

    private var shopName: String? = null

    private var pageAdapter: ShopPageAdapter? = null

    /**
     * Index of the highlighted tab, updated by both the tab and pager listeners and read by
     * customizeTabs to color the initial tab.
     */
    private var selectedTab = 0

    /**
     * Whether the app bar was fully collapsed at the last offset callback, so toolbar styling is
     * redone only on a change.
     */
    private var collapsed = false

    private var date: String? = null

    private val tabTitles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    private val viewModel: RestaurantViewModel by lazy {
        // Scoped to this activity, so the same RestaurantViewModel instance holds the loaded shop
        // across calls here.
        ViewModelProviders.of(this).get(RestaurantViewModel::class.java)
    }

    /**
     * Maps each ImageBean to a MediaBean in the same order, into a new ArrayList; an empty list
     * gives an empty result.
     */
    private fun convertImagesToMedia(images: List<ImageBean>):
            List<MediaBean> =
            images.mapTo(ArrayList()) {
                MediaBean.imageBeanToMedia(it)
            }

    private fun readIntentExtras() {
        shopId = intent.getStringExtra("shopId")
        date = intent.getStringExtra("date")
        // TextUtils.isEmpty covers both a missing extra and an empty one. For example, a link
        // whose path ends in "/shop/42" yields shopId "42".
        if (TextUtils.isEmpty(shopId)) {
            if (intent.action == Intent.ACTION_VIEW && null != intent.data) {
                val uri = intent.data!!
                shopId = uri.lastPathSegment
            } else {
                // Without a usable id the page cannot load, so it shows a toast and closes.
                showToast("该商家不存在哦~")
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindShopInfo() {
        // Every field below is read from viewModel.shop, so nothing is bound until the shop has
        // loaded.
        if (viewModel.shop != null) {
            shopName = viewModel.shop!!.name
            val holder = HeadDisplayHolder(this, false)
            holder.bindData(convertImagesToMedia(viewModel.shop!!.images))

            // The holder's view is appended, so calling this twice would stack two image headers.
            binding.imagesFrame.addView(holder.rootView)

            if (TextUtils.isEmpty(viewModel.shop!!.name).not()) {
                binding.nameText.text = viewModel.shop!!.name
            }

            // Each present part is appended in order. For example, category "Hotpot", region
            // "Downtown" and price "80" give "Hotpot  ︳Downtown  ︳人均￥80".
            val infoBuilder = StringBuilder()
            if (TextUtils.isEmpty(viewModel.shop!!.category).not()) {
                infoBuilder.append(viewModel.shop!!.category).append("  ︳")
            }
            if (TextUtils.isEmpty(viewModel.shop!!.region).not()) {
                infoBuilder.append(viewModel.shop!!.region).append("  ︳")
            }
            if (TextUtils.isEmpty(viewModel.shop!!.price).not()) {
                infoBuilder.append("人均￥${viewModel.shop!!.price}")
            }
            binding.infoText.text = infoBuilder.toString()
            if (TextUtils.isEmpty(viewModel.shop!!.address).not()) {
                binding.addressText.text = viewModel.shop!!.address
            }

            binding.earnRatioText.text = "黑卡赚${viewModel.shop!!.cardCommission}%"
        }
    }

    private fun bindClickListeners() {
        binding.callIcon.setOnClickListener {
            //拨打电话
            val callIntent: Intent
            // A non-null tels takes precedence over tel for the dial number.
            if (viewModel.shop!!.tels != null) {
                callIntent = Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:${viewModel.shop!!.tels}"))
            } else {
                callIntent = Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:${viewModel.shop!!.tel}"))
            }
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //检测权限
            val permissions = PermissionHelper.PHONE_STATE_PERMISSIONS
            // If the phone permissions are missing, this click only requests them and does not
            // open the dialer.
            if (!PermissionHelper.hasPermissions(permissions)) {
                PermissionHelper.requestPermissions(permissions, this,
                        PERMISSION_REQUEST_CODE)
            } else {
                RtApplication.getAppContext()
                        .startActivity(callIntent)
            }
        }


        binding.navigationIcon.setOnClickListener {
            if (viewModel.shop == null) {
                return@setOnClickListener
            }
            // Uses location when it holds exactly two values, passing location[0] where the other
            // branch passes longitude and location[1] where it passes latitude; otherwise it falls
            // back to the separate longitude and latitude fields.
            if (viewModel.shop!!.location == null || viewModel.shop!!.location.size != 2) {
                MapNavigator.showMapChooser(this@RestaurantDetailActivity,
                        viewModel.shop!!.longitude
                                .toString(),
                        viewModel.shop!!.latitude
                                .toString(),
                        viewModel.shop!!.name,
                        false)
            } else {
                MapNavigator.showMapChooser(this@RestaurantDetailActivity,
                        viewModel.shop!!.location[0].toString(),
                        viewModel.shop!!.location[1].toString(),
                        viewModel.shop!!.name,
                        false)
            }
        }

    }

    private fun observeViewState() {
        // The state is assumed non-null. Code 4 shows the error screen.
        viewModel.stateObserver.observe(this) {
            when (it!!.code) {
                4 -> showErrorContent()

                RestaurantViewModel.SHOP_SUCCESS_CODE ->
                    if (getContentBinding() == null) {
                        showDefaultContent()
                    }
            }
        }
    }

    private fun customizeTabs() {
        // Runs after setupViewPager, because it needs both the tabs created by setupWithViewPager
        // and a non-null pageAdapter.
        val count = binding.shopTabs.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                val tab = binding.shopTabs.getTabAt(i)
                // Each tab's custom view comes from the adapter at the same index, and only the
                // tab at selectedTab gets the primary color.
                tab?.customView = pageAdapter!!.getTabView(i)
                if (i == selectedTab) {
                    val view = tab?.customView
                    view?.findViewById<TextView>(R.id.tv_title)
                            ?.setTextColor(ContextCompat.getColor(this,
                                    com.comm.video.R.color.colorPrimary))
                }
            }
        }
    }

    private fun setupToolbar() {
        // Asks the content view to re-dispatch window insets, since the layout is drawn under a
        // transparent status bar.
        ViewCompat.requestApplyInsets(findViewById<View>(android.R.id.content)!!)
        // The share item exists only once the options menu has been inflated, hence the size guard
        // here and in the offset listener.
        if (binding.toolbar.menu.size() > 0) {
            binding.toolbar.menu.getItem(0)
                    .icon = ContextCompat.getDrawable(this,
                    R.drawable.icon_share_white)
        }
        setSupportActionBar(binding.toolbar)

        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_white)
        // Keeps the collapsing toolbar from drawing its own title; the toolbar title is set
        // manually below.
        binding.collapsingToolbar.isTitleEnabled = false

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val lastDisplay = collapsed
            // Collapsed only at the exact end of the scroll range. For example, with
            // totalScrollRange 400, an offset of -400 gives true and -399 gives false.
            collapsed = abs(offset) == appBarLayout.totalScrollRange
            if (lastDisplay != collapsed) {
                // The shop name appears only while collapsed, and the toolbar is cleared back to
                // an empty title on expand.
                val title = if (collapsed) shopName else ""
                binding.toolbar.title = title
                if (collapsed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = ContextCompat.getColor(this,
                                com.comm.core.R.color.white)
                    }
                    binding.toolbar
                            .setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
                    // If light status-bar icons cannot be set, a tinted status-bar color is
                    // applied instead.
                    if (!StatusBarUtils.setLightStatusBar(this@RestaurantDetailActivity,
                                    true)) {
                        StatusBarUtils.setStatusBarColor(this@RestaurantDetailActivity,
                                0x55000000)
                    }
                    if (binding.toolbar.menu.size() > 0) {
                        binding.toolbar.menu.getItem(0).icon = ContextCompat.getDrawable(
                                this,
                                R.drawable.icon_share_black)
                    }
                    binding.toolbar.setTitleTextColor(Color.parseColor("#000000"))
                    binding.toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = Color.TRANSPARENT
                    }
                    binding.toolbar
                            .setNavigationIcon(R.drawable.vector_arrow_back_24dp_white)
                    if (!StatusBarUtils.setLightStatusBar(this@RestaurantDetailActivity,
                                    false)) {
                        StatusBarUtils.setStatusBarColor(this@RestaurantDetailActivity,
                                0x55000000)
                    }
                    if (binding.toolbar.menu.size() > 0) {
                        binding.toolbar.menu.getItem(0)
                                .icon = ContextCompat.getDrawable(this,
                                R.drawable.icon_share_white)
                    }
                    // Fully transparent, so the image header shows through the expanded toolbar.
                    binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        })
    }

    private fun setupViewPager() {
        // Both lists are cleared first, so a repeated call does not duplicate tabs or fragments.
        tabTitles.clear()
        tabTitles.add("预订折扣")
        tabTitles.add("博主推荐")
        fragments.clear()
        // Requires a loaded shop and a non-null shopId, both forced with !!.
        fragments.add(ShopReserveFragment.create(viewModel.shop!!))
        fragments.add(BloggerRecommendFragment.newInstance(shopId!!))

        // Removes earlier selection listeners before wiring the pager, so they do not pile up
        // across calls.
        binding.shopTabs.clearOnTabSelectedListeners()
        pageAdapter = ShopPageAdapter(supportFragmentManager, fragments, tabTitles)
        binding.shopPager.adapter = pageAdapter
        binding.shopTabs.setupWithViewPager(binding.shopPager)
        binding.shopTabs.setTabRippleColor(
                ColorStateList.valueOf(ContextCompat.getColor(this, com.comm.core.R.color.white)))
        binding.shopTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection recolors the new tab with the primary color, and onTabUnselected restores
            // the previous tab to the body color.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                val view = tab.customView
                view?.findViewById<TextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this@RestaurantDetailActivity,
                                com.comm.video.R.color.colorPrimary))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.findViewById<TextView>(R.id.tv_title)
                        ?.setTextColor(ContextCompat.getColor(this@RestaurantDetailActivity,
                                R.color.comment_body))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.shopPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps selectedTab in step when the user swipes pages rather than tapping tabs.
                selectedTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Returns to the loading view and reloads with the same shopId and date as the first attempt.
     */
    override fun onRetry() {
        showLoadingContent()
        viewModel.loadShop(shopId!!, date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the status bar, which is made transparent so the header
            // image shows behind it.
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        readIntentExtras()
        observeViewState()
        // shopId stays null when the activity is finishing for lack of a shop
        if (getContentBinding() == null && shopId != null) {
            showLoadingContent()
            viewModel.loadShop(shopId!!, date)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the toolbar's navigation arrow.
            android.R.id.home -> onBackPressed()

            // Shares only after the shop has loaded, using its first image URL (or an empty string
            // when there are no images) and the lowest discount converted to a string.
            com.comm.ui.R.id.action_share ->
                if (viewModel.shop != null) {
                    //分享
                    ShareUtils.shareDiscountShop(this,
                            shopId,
                            viewModel.shop!!.images.firstOrNull()?.url ?: "",
                            "" + viewModel.shop!!.discountConfig.lowestDiscount,
                            viewModel.shop!!.name,
                            object : ShareUtils.ShareCallback {
                                override fun onSuccess() {

                                }

                                override fun onFailure() {

                                }
                            })
                }
            else -> {
            }
        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun isStatusBarColorEnabled(): Boolean {
        // Reports false to the base class, since this activity sets the status bar color itself in
        // onCreate and the offset listener.
        return false
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        // The order matters: the pager must exist before customizeTabs, and shop info must be
        // bound before the toolbar title can use shopName.
        setupToolbar()
        bindShopInfo()
        setupViewPager()
        customizeTabs()
        bindClickListeners()
        return binding
    }

}
