/*
 * Shows a paged list of bargain products under a banner and a toolbox row, with two drop-down
 * filter popups (category and region) and a floating button that switches between the normal and
 * the "new" list. loadData asks BargainViewModel for the banner, the categories and a page of
 * products, and the LiveData observers registered in initObserver render each result into the
 * adapters and views. Filter state lives in fragment fields (sCatecoryId, subId, categoryId,
 * isNew). Every filter change passes the whole current set to loadBargainListPaged and asks again
 * for the first page. initData wires the observers, the adapters and the popups before the first
 * load, so every response has a view to land in.
 */
package com.module.index.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.comm.core.base.Core
import com.comm.core.extend.dimenFloat
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.picture.loadImage
import com.comm.core.data.AppPreferences
import com.comm.ui.UIApp
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.TabFilterBean
import com.comm.ui.bean.bargain.BargainCategoryBean
import com.comm.ui.bean.bargain.BargainCategorySubBean
import com.comm.ui.bean.bargain.BargainSearchBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.data.event.RefreshMainMessage
import com.comm.ui.dialog.BindPhoneDialog
import com.comm.ui.util.NavigationRouter
import com.comm.ui.util.StatisticsParams
import com.daldara.api.shop.BannerResource
import com.daldara.api.shop.BargainListResource
import com.daldara.core.router.DestinationNavigator
import com.daldara.core.tutorial.TutorialPrefs
import com.daldara.core.tutorial.sugarbox.ShowSugarBoxTutorialCommand
import com.daldara.core.tutorial.sugarbox.SugarBoxTutorialImages
import com.module.index.R
import com.module.index.databinding.FragmentBargainListBinding
import com.module.index.model.BargainViewModel
import com.module.index.model.toPriceGroup
import com.module.index.ui.adapter.BargainCategoryAdapter
import com.module.index.ui.adapter.BargainSubAdapter
import com.module.index.ui.adapter.BargainToolboxAdapter
import com.module.index.ui.adapter.BargainsAdapter
import com.module.index.ui.dialog.BargainShareDialog
import kotlinx.coroutines.delay

/**
 * 砍价列表
 **/
class BargainListFragment : UIFragment<FragmentBargainListBinding>() {

    /**
     * Each access goes through ViewModelProvider, which hands back the same instance from this
     * fragment's store. Loads and observers therefore share one view model.
     */
    private val viewModel get() = ViewModelProvider(this)[BargainViewModel::class.java]
    private var isFirst = true
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Name of the region parent last expanded in the region popup. It is shown on tvNearby when
     * that parent's "全部" sub entry is picked.
     */
    private var lastCategoryName: String? = null
    /**
     * Region filter id sent with every list request; null means the injected "附近" entry, i.e. no
     * region filter.
     */
    private var categoryId: String? = null

    // 砍价分类弹窗
    private var categoryPop: PopupWindow? = null

    // 分类弹窗适配器
    private var categoryAdapter: BargainCategoryAdapter? = null
    /**
     * Adapter for the right-hand sub list of the category popup; it is filled only when a parent
     * category with a sub list is clicked.
     */
    private var subCateduleAdapter: BargainSubAdapter? = null

    // 分类与区域筛选数据
    private var searchBean: BargainSearchBean? = null

    // 0:分类, 1:区域
    private var poPop: Int = 0
    /**
     * Region popup and its two adapters, built like the category popup from the same layout.
     */
    private var regionPop: PopupWindow? = null
    private var regionAdapter: BargainCategoryAdapter? = null
    private var regionCateduleAdapter: BargainSubAdapter? = null

    // 记录上一次选中子项时的区域分类 id
    private var previousCategoryId: String? = null

    // 所属标签
    private var tabFilter: TabFilterBean? = null

    // toolbar 适配器
    private lateinit var toolboxAdapter: BargainToolboxAdapter

    // 砍价列表适配器
    private var productAdapter: BargainsAdapter? = null

    /**
     * True while the product list is not idle. It blocks the list/new toggle and keeps a repeated
     * hide animation from restarting during one gesture.
     */
    private var isAutoScorlling = false
    /**
     * Chooses between loadNewCategory and loadCategories and is passed to every list request; the
     * share icon flips it.
     */
    private var isNew = false
    /**
     * Read once when the fragment is constructed and subtracted from both popup heights.
     */
    private val statusHeight = UIUtil.statusBarHeight
    /**
     * Selected region sub id; "0" is the "全部" entry at the top of a region's sub list.
     */
    private var subId: String? = null
    /**
     * Selected category or sub-category id sent with list requests; null means all categories.
     */
    private var sCatecoryId: String? = null
    /**
     * Name of the expanded parent category, shown instead of the sub name when the first sub entry
     * with id "1" is picked.
     */
    private var categoryName: String? = null

    /**
     * Stores the tab under the "data" key that prepareViewState reads back.
     */
    companion object factory {
        fun create(tabBean: TabFilterBean): BargainListFragment {
            val fragment = BargainListFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", tabBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The cast expects a non-null TabFilterBean under "data", which a fragment built
            // through create always carries.
            tabFilter = requireArguments().getSerializable("data") as TabFilterBean
        }
    }

    /**
     * initBannerAndToolBox assigns the lateinit toolboxAdapter that the toolbarData observer uses.
     * Observers only deliver once the lifecycle is started, which comes after these calls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initObserver()
        initListener()
        initBannerAndToolBox()
        initCategoryPopup()
        initRegionPopup()
        bindFilterClicks()
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // First load is a full load: banner, categories and page one.
        loadData(false)
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_bargain_list


    override fun onSuccessViewCreated(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Retrying from the error view repeats the full first-page load.
     */
    override fun onRetry() {
        loadData(false)
    }

    /**
     * Only a fresh load refreshes the banner and the category lists. A load-more requests just the
     * next page with the same filters, and the view model keeps the page index.
     */
    override fun loadData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            viewModel.getBanner()
            if (isNew) {
                viewModel.loadNewCategory()
            } else {
                viewModel.loadCategories()
            }
        }
        viewModel.loadBargainListPaged(
            isLoadMore,
            isNew,
            sCatecoryId,
            subId,
            categoryId
        )
    }

    override fun needsEventBus() = true
    /**
     * A RefreshMainMessage only applies to the tab whose title equals the message content and
     * whose tag is "index". That tab jumps to the top, restarts location and reloads page one. A
     * BindTelMessage simply reloads.
     */
    override fun onEventBusMessage(event: Any) {
        when (event) {
            is RefreshMainMessage -> {
                if (tabFilter != null && tabFilter!!.title != null) {
                    if (event.tag == "index" && event.content == tabFilter!!.title) {
                        binding.rvShop.scrollToPosition(0)
                        UIApp.startOnceLocation()
                        binding.refreshLayout.isRefreshing = true
                        loadData(false)
                    }
                }
            }

            is BindTelMessage -> {
                loadData(false)
            }
        }
    }

    // ====================== 生命周期 =======================

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so the refresh-enable listener is attached
        // exactly once while the fragment is resumed.
        binding.rvShop.removeOnScrollListener(srlEnabledListener)
    }

    override fun onResume() {
        super.onResume()
        binding.rvShop.addOnScrollListener(srlEnabledListener)
    }

    // ====================== UI 初始化方法 =======================

    private fun initBannerAndToolBox() {
        val params = binding.banner.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = UIUtil.dipToPx(8)
        // Height keeps a 3.9:1 banner across the screen width minus 12dp on each side. Example:
        // 1080px wide at density 3 gives (1080 - 72) / 3.9 ≈ 258px.
        params.height = ((UIUtil.screenWidth - UIUtil.dipToPx(12) * 2) / 3.9).toInt()
        binding.banner.layoutParams = params
        // Binds only BannerResource.Banner models into ImageView items, with corners rounded by
        // 4dp.
        binding.banner.setAdapter(BGABanner.Adapter<View, Any> { banner, view, model, position ->
            if (model != null && model is BannerResource.Banner && view is ImageView) {
                ImageLoader2.loadRoundedImage(view.context, model.cover, view, dimenPx(4))
            }
        })
        binding.banner.setDelegate(BGABanner.Delegate<View, Any> { banner, itemView, model, position ->
            if (model is BannerResource.Banner) {
                // Navigation happens first, so the banner always opens; the statistics map below
                // is optional.
                NavigationRouter.instance.openBannerResource(model, context)
                // 埋点上报
                val params = mutableMapOf<String, String>()
                params["APIVersion"] = "0.6.0"
                params["event"] = "banner-click"
                params["client"] = "android"
                // The statistics are skipped if there is no API token stored.
                params["user"] = AppPreferences.instance.apiToken ?: return@Delegate
                params["banner_id"] = model.id.toString()
                params["banner_type"] = model.type.name
                params["banner_data"] = model.data
                // Sent only when a token exists, because the elvis return above leaves the
                // delegate early otherwise.
                viewModel.uploadStatistics(params)
            }
        })
        // Toolbox taps route by the enum name of the toolbox type, with no extra arguments.
        toolboxAdapter = BargainToolboxAdapter.create(binding.rvTool) { toolbox ->
            NavigationRouter.instance.openByType(toolbox.type.name, null, null)
        }
    }


    /**
     * Builds the category popup. A parent with a sub list fills the right-hand list and keeps the
     * popup open. A parent without one applies the filter at once, closes the popup and reloads
     * page one.
     */
    private fun initCategoryPopup() {
        val appContext = Core.instance.appContext
        val view = View.inflate(appContext, R.layout.pop_bargain_category, null)
        val listView = view.findViewById<RecyclerView>(R.id.rv_category)
        val subView = view.findViewById<RecyclerView>(R.id.rv_info)
        // The grey area outside the two lists closes the popup.
        view.findViewById<View>(R.id.v_grey_window).setOnClickListener {
            categoryPop?.dismiss()
        }
        categoryAdapter = BargainCategoryAdapter()
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = categoryAdapter
        categoryAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BargainCategoryBean
            // Highlight moves before the branch, so it follows the tap even when the popup closes
            // right away.
            categoryAdapter?.setSelectedPosition(position)
            val list = item.sub
            if (list != null) {
                categoryName = item.name
                subCateduleAdapter?.setNewData(list)
            } else {
                subCateduleAdapter?.setSelectedId("")
                // "-1" is the "全部品类" entry that prependAllOptions injects. It clears the category
                // filter and resets the label to gray, while any other id turns it orange.
                if (item.id == "-1") {
                    // 全部品类
                    sCatecoryId = null
                    binding.tvCategory.text = item.name
                    binding.tvCategory.setTextColorRes(R.color.GrayDark)
                    binding.searchIcon.setImageResource(R.drawable.ic_arrow_down_gray)
                } else {
                    sCatecoryId = item.id
                    binding.tvCategory.text = item.name
                    binding.tvCategory.setTextColorRes(R.color.orangeDark)
                    binding.searchIcon.setImageResource(R.drawable.ic_arrow_down_orange)
                }
                categoryPop?.dismiss()
                viewModel.loadBargainListPaged(false, isNew, sCatecoryId, subId, categoryId)
                // Empties the sub list so a later reopen does not show a stale right pane.
                subCateduleAdapter?.setNewData(null)
            }
        }
        subCateduleAdapter = BargainSubAdapter()
        subView.layoutManager = LinearLayoutManager(context)
        subView.adapter = subCateduleAdapter
        subCateduleAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BargainCategorySubBean
            val id = item.id
            // sCatecoryId takes the sub id in both branches; only the label text differs.
            sCatecoryId = item.id
            // The first sub entry with id "1" shows the parent name kept in categoryName rather
            // than its own name.
            if (position == 0 && id == "1") {
                subCateduleAdapter?.setSelectedId(item.id)
                binding.tvCategory.text = categoryName
            } else {
                binding.tvCategory.text = item.name
                subCateduleAdapter?.setSelectedId(item.id)
            }
            binding.tvCategory.setTextColorRes(R.color.orangeDark)
            binding.searchIcon.setImageResource(R.drawable.ic_arrow_down_orange)
            showLoadingView()
            viewModel.loadBargainListPaged(false, isNew, sCatecoryId, subId, categoryId)
            categoryPop?.dismiss()
        }
        // Height fills the screen below the filter bar. Example: a 2340px screen at density 3 with
        // a 72px status bar gives 2340 - 120 - 264 - 72 = 1884px.
        categoryPop = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.instance.getScreenHeight(appContext) - dimenPx(40) - dimenPx(88) - statusHeight
        )
        // Focusable so the popup takes key events and touches while it is shown.
        categoryPop!!.isFocusable = true
    }

    /**
     * 区域分类弹窗
     */
    private fun initRegionPopup() {
        // Mirrors the category popup but tracks region state. Expanding a parent already sets
        // categoryId and lastCategoryName without loading; the request only goes out when a sub
        // entry is picked.
        val appContext = Core.instance.appContext
        val view = View.inflate(appContext, R.layout.pop_bargain_category, null)
        val listView = view.findViewById<RecyclerView>(R.id.rv_category)
        val subView = view.findViewById<RecyclerView>(R.id.rv_info)
        view.findViewById<View>(R.id.v_grey_window).setOnClickListener {
            regionPop?.dismiss()
        }
        regionAdapter = BargainCategoryAdapter()
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = regionAdapter
        regionAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BargainCategoryBean
            regionAdapter?.setSelectedPosition(position)
            val list = item.sub
            if (list != null) {
                // Same parent as the last sub pick restores its highlight. Example: pick region A,
                // then its "全部" (id "0") → subId "0", previousCategoryId A; reopen and tap A →
                // setSelectedId("-1").
                if (previousCategoryId == item.id) {
                    //如果点击的是之前点击的分类则拿到之前选中的子分类
                    if (subId == "0") {
                        regionCateduleAdapter?.setSelectedId("-1")
                    } else {
                        regionCateduleAdapter?.setSelectedId(subId)
                    }
                } else {
                    // Expanding a different parent clears the sub highlight.
                    regionCateduleAdapter?.setSelectedId("")
                }
                categoryId = item.id
                lastCategoryName = item.name
                regionCateduleAdapter?.setNewData(list)
            } else {
                regionCateduleAdapter?.setSelectedId("")
                // "-1" is the injected "附近" entry. It clears the region, the sub selection and the
                // remembered parent.
                if (item.id == "-1") {
                    // 附近
                    categoryId = null
                    subId = null
                    previousCategoryId = null
                    binding.tvNearby.text = item.name
                    binding.tvNearby.setTextColorRes(R.color.GrayDark)
                    binding.moreIcon.setImageResource(R.drawable.ic_arrow_down_gray)
                } else {
                    // A parent without subs becomes the region filter; subId keeps whatever value
                    // it had.
                    categoryId = item.id
                    binding.tvNearby.text = item.name
                    binding.tvNearby.setTextColorRes(R.color.orangeDark)
                    binding.moreIcon.setImageResource(R.drawable.ic_arrow_down_orange)
                }
                regionPop?.dismiss()
                showLoadingView()
                viewModel.loadBargainListPaged(false, isNew, sCatecoryId, subId, categoryId)
                regionCateduleAdapter?.setNewData(null)
            }
        }
        regionCateduleAdapter = BargainSubAdapter()
        subView.layoutManager = LinearLayoutManager(context)
        subView.adapter = regionCateduleAdapter
        regionCateduleAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as BargainCategorySubBean
            // categoryId here is the parent set when it was expanded, so this records which parent
            // the chosen sub belongs to.
            previousCategoryId = categoryId
            subId = item.id
            // The "全部" entry (position 0, id "0") is highlighted through "-1" and shows the
            // parent's name.
            if (position == 0 && subId == "0") {
                //选中“全部”时显示上级分类名称
                regionCateduleAdapter?.setSelectedId("-1")
                binding.tvNearby.text = lastCategoryName
            } else {
                regionCateduleAdapter?.setSelectedId(item.id)
                binding.tvNearby.text = item.name
            }
            binding.tvNearby.setTextColorRes(R.color.orangeDark)
            binding.moreIcon.setImageResource(R.drawable.ic_arrow_down_orange)
            showLoadingView()
            viewModel.loadBargainListPaged(false, isNew, sCatecoryId, subId, categoryId)
            regionPop?.dismiss()
        }
        regionPop = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.instance.getScreenHeight(appContext) - dimenPx(40) - dimenPx(88) - statusHeight
        )
        regionPop!!.isFocusable = true
    }

    /**
     * 分类点击事件
     */
    private fun bindFilterClicks() {
        // 点击分类
        binding.tvCategory.setOnClickListener {
            binding.appBar.setExpanded(false)
            poPop = 0
            if (regionPop?.isShowing == true) {
                regionPop?.dismiss()
            }
            categoryPop?.showAsDropDown(binding.topSection)
        }
        // 点击区域
        binding.tvNearby.setOnClickListener {
            binding.appBar.setExpanded(false)
            poPop = 1
            if (categoryPop?.isShowing == true) {
                categoryPop?.dismiss()
            }
            regionPop?.showAsDropDown(binding.topSection)
        }
    }

    /**
     * Sets up the product list, its item click routing, load-more, the floating button animations,
     * the list/new toggle and pull-to-refresh.
     */
    private fun initListener() {
        layoutManager = LinearLayoutManager(context)
        binding.rvShop.layoutManager = layoutManager
        productAdapter = BargainsAdapter(this)
        binding.rvShop.adapter = productAdapter
        binding.rvShop.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Gives the filter bar a 4dp shadow whenever the list is scrolled away from its
                // top, and no shadow at the top.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.contentLayout.elevation =
                        if (recyclerView.canScrollVertically(-1)) 4.dimenFloat() else 0F
                }
            }
        })

        // onLoadMore only requests a page when the view model reports more.
        productAdapter?.setOnLoadMoreListener(this::onLoadMore, binding.rvShop)
        productAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_bookmark, R.id.iv_bookmark -> {
                    // Bookmark clicks post the toggle with the row position, which the
                    // bookmarkData observer uses to update the same row.
                    if (position != RecyclerView.NO_POSITION) {
                        val item = adapter.data[position] as ProductBean
                        val id = item.bargainId
                        // 置顶
                        viewModel.postBargainBookmark(id, position)
                        // 埋点
                        viewModel.uploadDeviceInfo(
                            StatisticsParams.bargainCardTop(id)
                        )
                    }
                }

                R.id.btn_bargain -> {
                    val item = productAdapter!!.data[position] as ProductBean?
                    if (item != null) {
                        val status = item.bargainStatus
                        // Statuses -1, 0 and 15 bargain at once. Status 5 first opens the share
                        // dialog and bargains with the chosen share target. Any other status
                        // ignores the click.
                        if (status == -1 || status == 0 || status == 15) {
                            viewModel.postBargain(item.bargainId, position)
                            viewModel.uploadDeviceInfo(
                                StatisticsParams.bargainCardBargain(item.bargainId)
                            )
                        } else if (status == 5) {
                            // 显示分享弹窗
                            BargainShareDialog.createForProduct(item).apply {
                                setListener { shareTo ->
                                    viewModel.postBargain(item.bargainId, position, shareTo)
                                    viewModel.uploadDeviceInfo(
                                        StatisticsParams.bargainCardBargain(item.bargainId)
                                    )
                                }
                            }.also { dialog ->
                                childFragmentManager.beginTransaction().apply {
                                    add(dialog, "BargainShareDialog")
                                    // commitAllowingStateLoss avoids an exception when the state
                                    // is already saved; in that case the dialog may not survive a
                                    // restore.
                                    commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }

                R.id.cv_item -> {
                    //跳至砍价商品详情
                    val item = adapter.data[position] as ProductBean
                    val useId = item.bargainId
                    val shopIdBargain = (adapter.data[position] as ProductBean).shopId
                    viewModel.uploadDeviceInfo(
                        StatisticsParams.bargainProduct(shopIdBargain)
                    )
                    // The detail page receives the bargainId as "productId" together with the shop
                    // id.
                    navigate("/App/BargainDetailActivity", {
                        it
                            .withString("productId", useId)
                            .withString("shopId", shopIdBargain)
                    })
                }

                R.id.iv_extra_avatar -> {
                    //头像跳转
                    val userAlias = (adapter.data[position] as ProductBean).bargainExtra.user.alias
                    // No navigation when the extra user has no alias.
                    userAlias?.let { navigate("/Me/UserHomePageActivity", { it.withString("useralias", userAlias) }) }
                }
            }
        }

        // 滚动时收起悬浮按钮，停止滚动时展开
        binding.rvShop.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The first non-idle state starts the hide animation while isAutoScorlling is still
            // false. Later states in the same gesture (dragging to settling) find it true, so the
            // hide does not restart. Idle shows the buttons again.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animateFilterShow()
                    isAutoScorlling = false
                } else {
                    animateFilterHide()
                    isAutoScorlling = true
                }
            }
        })

        binding.shareIcon.setOnClickListener {
            // The toggle is ignored mid-scroll. Otherwise it flips isNew, swaps the icon and hides
            // the filter bar in the "new" mode. It then reloads page one with the filters
            // unchanged, without reloading the categories.
            if (!isAutoScorlling) {
                showLoadingView()
                isNew = !isNew
                if (isNew) {
                    binding.shareIcon.setImageResource(R.drawable.ic_bargain_filter_all)
                    binding.contentLayout.visibility = View.GONE
                } else {
                    binding.shareIcon.setImageResource(R.drawable.ic_bargain_filter_new)
                    binding.contentLayout.visibility = View.VISIBLE
                }
                viewModel.loadBargainListPaged(
                    false,
                    isNew,
                    sCatecoryId,
                    subId,
                    categoryId
                )
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // 刷新定位
            UIApp.startOnceLocation()
            loadData(false)
        }
    }

    private fun onLoadMore() {
        // Without more pages nothing is requested. The adapter's end state comes from loadMoreEnd
        // in the list observer.
        if (viewModel.isHasMore) {
            loadData(true)
        }
    }

    /**
     * Pull-to-refresh stays enabled only at the top of the list, or while a refresh is running so
     * its spinner is not cut off. Example: scrolled mid-list and not refreshing →
     * canScrollVertically(-1) is true → disabled.
     */
    private val srlEnabledListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val direction = recyclerView.canScrollVertically(-1)
            binding.refreshLayout.isEnabled =
                !direction || binding.refreshLayout.isRefreshing
        }
    }

    /**
     * Every view model result comes back through these observers. They update adapters by
     * position, so each handler checks the position against the current data size first.
     */
    private fun initObserver() {
        viewModel.toolbarData.observe(this) { list ->
            list?.let {
                // The toolbox row hides when the list is empty; a null list leaves the row as it
                // was.
                toolboxAdapter.replaceToolbars(it)
                binding.toolbox.visibility =
                    if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        // Pair is (row position, bookmark response). Rows that no longer exist, for example after
        // a refresh shrank the list, are skipped.
        viewModel.bookmarkData.observe(this) { pair ->
            if (pair.first >= productAdapter!!.data.size) return@observe
            productAdapter!!.data[pair.first].apply {
                (this as ProductBean).isBookmark = pair.second.is_bookmarked
                if (pair.second.is_bookmarked) {
                    ToastUtils.showTextToast("已置顶")
                } else {
                    ToastUtils.showTextToast("已取消置顶")
                }
            }
            // The "bargain_bookmark" payload lets the adapter rebind just the bookmark part of the
            // row.
            productAdapter?.notifyItemChanged(pair.first, "bargain_bookmark")
        }
        viewModel.bargainBannerData.observe(this) { list ->
            showSuccessView()
            list?.let {
                // The banner observer also switches to the success view, so either the banner or
                // the list can end the loading state.
                binding.banner.setData(R.layout.item_bargain_banner, it, null)
                binding.banner.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewModel.blindBoxData.observe(this) { blindBoxResource ->
            binding.sugarBox.visibility = View.VISIBLE
            binding.sugarBox.loadImage(blindBoxResource.data.cover)
            binding.sugarBox.setOnClickListener {
                DestinationNavigator.navigate(blindBoxResource.data.destination)
            }
            // The tutorial is posted only while the shown flag is unset. It starts once resumed,
            // after 50ms. The provider looks up the sugar box view lazily, and its second lambda
            // marks the tutorial as shown when invoked.
            if (!TutorialPrefs.instance.isSugarBoxShowed) {
                // 糖果盒子教程，延迟 50ms 后显示
                lifecycleScope.launchWhenResumed {
                    delay(50L)
                    EventBusUtils.instance.post(
                        ShowSugarBoxTutorialCommand(
                            SugarBoxTutorialImages().createProvider(
                                { binding.sugarBox },
                                { TutorialPrefs.instance.isSugarBoxShowed = true }
                            )
                        )
                    )
                }
            }
        }
        viewModel.bargainListData.observe(this) { baseBean ->
            showSuccessView()
            dismissLoadingDialog()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
            // A pageIndex of 1 is taken as a first page: it replaces the list or shows the empty
            // state (also for null data). Later pages are appended.
            if (viewModel.pageIndex == 1) {
                baseBean.data?.let {
                    if (it.isEmpty()) {
                        showEmptyState()
                    } else {
                        // 设置显示
                        binding.rlEmpty.visibility = View.GONE
                        binding.rvShop.visibility = View.VISIBLE
                        productAdapter?.setNewData(baseBean.data)
                        binding.rlEmpty.visibility = View.GONE
                        binding.rvShop.visibility = View.VISIBLE
                    }
                } ?: showEmptyState()
            } else {
                baseBean.data?.let {
                    productAdapter?.addData(it)
                }
            }
            // An empty nextUrl ends load-more for this list; otherwise the adapter may ask again
            // when the end is reached.
            if (TextUtils.isEmpty(baseBean.nextUrl)) {
                productAdapter?.loadMoreEnd()
            } else {
                productAdapter?.loadMoreComplete()
            }
        }

        viewModel.stateData.observe(this) { state ->
            if (state.state == BaseViewModel.STATE_ERROR) {
                // Only a failed list request switches to the error view; failures with other tags
                // leave the screen as it is.
                if (state.reqTag == "bargain_list") {
                    dismissLoadingDialog()
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }
                    showErrorView()
                }
            } else if (state.state == BaseViewModel.STATE_SUCCESS) {
                when (state.reqTag) {
                    "bargain_end" -> {
                        // Bounds check on the row. Example: 3 rows, position 2 → 3 >= 3, updated;
                        // position 3 → skipped.
                        if (productAdapter!!.data.size >= state.position + 1) {
                            val item = productAdapter!!.data[state.position] as ProductBean
                            val resource = state.data as? BargainListResource
                            // Each field falls back to its current value when the response or that
                            // field is null.
                            item.bargainStatus = resource?.bargain_status ?: item.bargainStatus
                            item.bargainStatusLabel =
                                resource?.bargain_status_label ?: item.bargainStatusLabel
                            item.priceGroup = resource?.price?.toPriceGroup() ?: item.priceGroup
                            productAdapter?.notifyItemChanged(state.position, "bargain_end")
                        }
                    }

                    "bargain_price", "bargain_price_props" -> {
                        // The guide runs before the bounds check. It finds the row view by
                        // position itself and does nothing when that view is not laid out.
                        showBargainGuide(
                            state.position,
                            state.count,
                            state.reqTag == "bargain_price_props"
                        )
                        if (productAdapter!!.data.size <= state.position) return@observe
                        // The new display price is the state message, written into the row's price
                        // group and then rebound with the "bargain_price" payload.
                        productAdapter!!.data.apply {
                            (this[state.position] as ProductBean)
                                .priceGroup
                                .nowPrice
                                .display = state.msg
                        }
                        productAdapter?.notifyItemChanged(state.position, "bargain_price")
                    }
                }
            } else if (state.state == 5) {
                // 需要手机号
                val bindTelDialog = BindPhoneDialog.newInstance(
                    "提示",
                    "请先完善您的账号信息",
                    "绑定手机号"
                )
                bindTelDialog.setOnBindTelClickListener(object :
                    BindPhoneDialog.OnBindTelClickListener {
                    override fun onClick() {
                        bindTelDialog.dismiss()
                        navigate("/App/BindPhoneNumberActivity", {
                            it.withInt("requestType", 302)
                        })
                    }
                })
                bindTelDialog.show(parentFragmentManager, "bind_tel")
            }
        }

        // Both category sources end the same way: store the bean, reset poPop and inject the "all"
        // entries, which modifies the bean's lists in place.
        viewModel.newCategoryData.observe(this) { bargainSearchBean ->
            searchBean = bargainSearchBean
            // 手动添加“全部品类”“附近”选项
            poPop = 0
            prependAllOptions()
        }

        viewModel.categoryData.observe(this) { bargainSearchBean ->
            searchBean = bargainSearchBean
            // 手动添加“全部品类”“附近”选项
            poPop = 0
            prependAllOptions()
        }
    }

    /**
     * Hides the list and shows the empty panel with the shop icon and a "no matching shop" text.
     */
    private fun showEmptyState() {
        binding.rlEmpty.visibility = View.VISIBLE
        binding.rvShop.visibility = View.GONE
        //空视图
        binding.cartIcon.setImageResource(R.drawable.ic_empty_shop)
        binding.subtitleText.text = "没有找到合适的商家"
    }

    /**
     * Lets the image loader close the guide popup by calling dismiss on the callback.
     */
    private class ImageLoadDismissCallback(private val window: PopupWindow) :
        ImageLoader2.DismissCallback {
        override fun dismiss() {
            window.dismiss()
        }
    }

    /**
     * Puts an "all" entry at index 0 of both the category and the region list. Both use id "-1",
     * which the popup click handlers treat as clearing that filter.
     */
    private fun prependAllOptions() {
        searchBean?.let {
            val all = BargainCategoryBean().apply {
                name = "全部品类"
                id = "-1"
            }
            it.categories.add(0, all)

            // 附近
            val rAll = BargainCategoryBean().apply {
                name = "附近"
                id = "-1"
            }
            it.regions.add(0, rAll)

            categoryAdapter?.setNewData(it.categories)
            regionAdapter?.setNewData(it.regions)
        }
    }

    /**
     * Slides both floating buttons right by a quarter of their width and halves their size over
     * 300ms, starting from the current translation. Example: a 96px button moves 48 - 24 = 24px.
     * The set is only started when no scroll is in progress yet.
     */
    fun animateFilterHide() {
        val shareAnim = ObjectAnimator.ofFloat(
            binding.shareIcon, "translationX",
            binding.shareIcon.translationX,
            binding.shareIcon.width / 2f - binding.shareIcon.width / 4f,
        )
        val backAnim = ObjectAnimator.ofFloat(
            binding.sugarBox, "translationX",
            binding.sugarBox.translationX,
            binding.sugarBox.width / 2f - binding.sugarBox.width / 4f,
        )
        val scaleAnim = ValueAnimator.ofFloat(1f, 0.5f).apply {
            addUpdateListener {
                binding.shareIcon.scaleX = it.animatedValue as Float
                binding.shareIcon.scaleY = it.animatedValue as Float
                binding.sugarBox.scaleX = it.animatedValue as Float
                binding.sugarBox.scaleY = it.animatedValue as Float
            }
        }
        AnimatorSet().apply {
            play(shareAnim).with(backAnim).with(scaleAnim)
            duration = 300L
            if (!isAutoScorlling) {
                start()
            }
        }
    }

    /**
     * Returns both buttons to no translation and full size over 300ms. It always starts, and the
     * scale always begins at 0.5.
     */
    fun animateFilterShow() {
        val shareAnim = ObjectAnimator.ofFloat(
            binding.shareIcon, "translationX",
            binding.shareIcon.translationX, 0f
        )
        val backAnim = ObjectAnimator.ofFloat(
            binding.sugarBox, "translationX",
            binding.sugarBox.translationX, 0f
        )
        val scaleAnim = ValueAnimator.ofFloat(0.5f, 1f).apply {
            addUpdateListener {
                binding.shareIcon.scaleX = it.animatedValue as Float
                binding.shareIcon.scaleY = it.animatedValue as Float
                binding.sugarBox.scaleX = it.animatedValue as Float
                binding.sugarBox.scaleY = it.animatedValue as Float
            }
        }
        AnimatorSet().apply {
            play(shareAnim).with(backAnim).with(scaleAnim)
            duration = 300L
            start()
        }
    }

    /**
     * No guide when count is 0. Adapter positions shift by one when the adapter has a header, so
     * the offset turns the data position into a layout position. An off-screen row gives null and
     * no popup.
     */
    private fun showBargainGuide(position: Int, count: Int, isProps: Boolean) {
        if (count == 0) return

        val offset = if (productAdapter!!.headerLayoutCount != 0) 1 else 0
        val vh = binding.rvShop.layoutManager!!.findViewByPosition(position + offset)

        vh?.let { itemView ->
            val bargainButton = itemView.findViewById<Button>(R.id.btn_bargain)
            val popView =
                LayoutInflater.from(bargainButton.context).inflate(R.layout.pop_guide_layout, null)
            val popImageView = popView.findViewById<ImageView>(R.id.iv_pop)

            // A 120dp focusable popup with a transparent background and outside touch enabled
            // closes when the user taps elsewhere.
            val popupWindow = PopupWindow(
                popView,
                dimenPx(120),
                dimenPx(120),
                true
            )
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            popupWindow.isOutsideTouchable = true
            val location = IntArray(2)
            bargainButton.getLocationOnScreen(location)

            // Placed 60dp left of the bargain button and 44dp (props image) or 60dp
            // (multiple-bargain image) above it, in screen coordinates.
            popupWindow.showAtLocation(
                bargainButton,
                Gravity.NO_GRAVITY,
                location[0] - dimenPx(60),
                location[1] - if (isProps) dimenPx(44) else dimenPx(60)
            )

            val imageRes = if (isProps) R.drawable.bargin_pops else R.drawable.ic_multiple_bargain
            // The dismiss callback passed to the loader closes this popup through
            // ImageLoadDismissCallback.
            ImageLoader2.loadImageWithCallback(
                this,
                imageRes,
                popImageView,
                ImageLoadDismissCallback(popupWindow)
            )
        }
    }
}
