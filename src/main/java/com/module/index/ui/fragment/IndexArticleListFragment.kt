/*
 * Shows one home tab's article feed in a two-column grid, with a row of category tabs, cuisine and
 * region filter popups and a toggle for the barrage overlay. The tab description arrives as an
 * argument, and prepareViewState turns it into the filter fields before any view is built. Each
 * user action (tab pick, filter confirm, refresh, scroll to end) rewrites those fields and calls
 * loadData, which builds the query from them and hands it to the view model. The view model's two
 * live data streams come back into observeViewModel, which fills or extends the list, shows the
 * empty or error panel, and applies like results.
 */
package com.module.index.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenFloat
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.DrawableUtil
import com.comm.core.utils.PermissionUtils
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.UIUtil
import com.comm.ui.UIApp
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.NavRightItem
import com.comm.ui.bean.TabBean
import com.comm.ui.bean.TabCategoryBean
import com.comm.ui.bean.TabCategoryNavigationBean
import com.comm.ui.bean.TabFilterBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.data.event.RefreshMainMessage
import com.comm.ui.data.event.RefreshPermissionMessage
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.util.GuideHelper
import com.comm.ui.util.MapHelper
import com.comm.ui.util.NavigationRouter
import com.module.index.R
import com.module.index.databinding.FragmentIndexArticleBinding
import com.module.index.ui.adapter.IndexArticleHeadAdapter
import com.module.index.ui.adapter.IndexArticleListAdapter
import com.module.index.ui.adapter.PopupArticleCuisinesAdapter
import com.module.index.ui.adapter.PopupArticleRegionAdapter
import com.module.index.ui.widget.WhisperAnimateSwitcher
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * IndexArticleListFragment
 *
 * 首页--文章
 *
 */
class IndexArticleListFragment : UIFragment<FragmentIndexArticleBinding>() {

    /**
     * Adapters are created during view setup, so code that runs before then reaches them only
     * through safe calls.
     */
    private var headAdapter: IndexArticleHeadAdapter? = null
    private var cuisineAdapter: PopupArticleCuisinesAdapter? = null
    private var regionAdapter: PopupArticleRegionAdapter? = null
    private var articleAdapter: IndexArticleListAdapter? = null

    /**
     * Asked of this fragment's store on each access: the pager removes this fragment beyond its
     * offscreen limit and adds the same instance again with a new store, so an instance kept from
     * before would be the cleared one. create() runs only when the store holds none yet.
     */
    private val viewModel: ArticleViewModel
        get() = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ArticleViewModel() as T
            }
        })[ArticleViewModel::class.java]

    /**
     * Tab description from the arguments; initHead and the two popup setups read its first nav
     * entry and the children of that entry.
     */
    private var tabBean: TabBean? = null
    /**
     * First entry of tabBean.nav; its title is what RefreshMainMessage events are matched against.
     */
    private var tabFilter: TabFilterBean? = null
    private var filterId: String? = null
    private var filterTitle: String? = null
    /**
     * Category sent as category_id; loadData drops it whenever a region or cuisine filter is set.
     */
    private var categoryId: String? = null
    private var categoryTabs: MutableList<TabCategoryBean> = mutableListOf()
    /**
     * Paging cursor from the latest response; sent only on load-more requests.
     */
    private var cursor: String? = null
    /**
     * Comma-joined ids of the checked cuisine entries, e.g. "a,b"; null means no cuisine filter.
     */
    private var cuisineIds: String? = null
    private var regionId: String? = null

    private var cuisineTitle: String? = null
    /**
     * Set by the popup's clear button and acted on only by confirm; reset each time the popup
     * opens.
     */
    private var cuisineCleared: Boolean = false

    private var whisperShowItem: NavRightItem? = null
    private var whisperHiddenItem: NavRightItem? = null

    /**
     * True while the selected head tab is the one whose id matches the literal in onSelect;
     * changes the empty panel and the retry click.
     */
    private var nearbyMode: Boolean = false
    /**
     * Set only by showNetworkError and cleared by showEmptyState, so a tap on the empty panel
     * reloads only after a request error.
     */
    private var networkError: Boolean = false
    /**
     * Records whether the nearby tab has already loaded with permission, so a later permission
     * event does not reload it twice.
     */
    private var locationLoaded: Boolean = false

    private val cuisineList: ArrayList<TabCategoryNavigationBean> = arrayListOf()
    private var cuisinePopup: PopupWindow? = null

    private val regionList: ArrayList<TabCategoryNavigationBean> = arrayListOf()
    private var regionPopup: PopupWindow? = null

    /**
     * Runs before the views exist, so it only fills fields. Example: a filter with children [c1,
     * c2] gives categoryId = c1's id; a filter with no children uses its own id.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        arguments?.let {
            tabBean = it.getSerializable("data") as TabBean?
            tabBean?.nav?.let { nav ->
                if (nav.isNotEmpty()) {
                    tabFilter = nav[0]
                }
            }
            tabFilter?.run {
                filterId = id
                filterTitle = title
                categoryId = if (nav.size >= 1) nav[0].id else filterId
            }
        }
    }

    /**
     * The observers must be registered before the first fetch so the first response is not missed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    /**
     * Builds the request from the current filter fields. With categoryId "c", regionId "r" and no
     * cuisine, the query is location, city_id and region_id, with category_id removed. When both
     * region and cuisine are set, both are sent. The cursor is added only when loadMore is true,
     * so a refresh always starts again from the first page.
     */
    override fun loadData(loadMore: Boolean) {
        val queryMap: MutableMap<String, Any> = LinkedHashMap()
        categoryId?.let { queryMap["category_id"] = it }
        queryMap["location"] = MapHelper.getCoordinateString()
        queryMap["city_id"] = AppPreferences.cityId.toString()
        regionId?.let {
            queryMap["region_id"] = it
            if (queryMap["category_id"] != null) {
                queryMap.remove("category_id")
            }
        }
        cuisineIds?.let {
            queryMap["category_ids"] = it
            if (queryMap["category_id"] != null) {
                queryMap.remove("category_id")
            }
        }
        if (loadMore) {
            cursor?.let { queryMap["cursor"] = it }
        }

        // Whether the result replaces or extends the list is decided in observeViewModel from
        // viewModel.pageIndex, not from the loadMore flag.
        viewModel.fetchArticles(queryMap, loadMore)
    }

    override fun
            onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        // initHead must run before setupArticleList, because it fills whisperShowItem and
        // whisperHiddenItem, whose titles the switcher's texts come from.
        initHead()
        setupRetryClick()
        setupCuisinePopup()
        setupRegionPopup()
        // Runs after the popup setups have set these four views' visibility, so all four end up
        // hidden whatever those setups decided.
        binding.ivRegionArrow.visibility = View.GONE
        binding.tvRegion.visibility = View.GONE
        binding.baseImage.visibility = View.GONE
        binding.tvCuisine.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
        setupArticleList()
    }

    override fun needsEventBus(): Boolean = true

    /**
     * Both events are ignored unless their conditions match this tab's state.
     */
    override fun onEventBusMessage(event: Any) {
        when (event) {
            is RefreshMainMessage -> {
                if (tabFilter != null && tabFilter?.title != null) {
                    // Only a message tagged "index" whose content equals this tab's filter title
                    // triggers the scroll to top and refresh; other tabs' messages pass through.
                    if (event.tag == "index" && event.content == tabFilter!!.title) {
                        binding.rvMain.scrollToPosition(0)
                        binding.swipeRefresh.isRefreshing = true
                        onRefresh()
                    }
                }
            }

            is RefreshPermissionMessage -> {
                // Acts only while the nearby tab is selected and has not loaded yet; without
                // permission it keeps the location empty panel.
                if (nearbyMode && !locationLoaded) {
                    if (PermissionUtils.hasPermissions(PermissionUtils.LOCATION_PERMISSIONS)) {
                        locationLoaded = true
                        loadData(false)
                        binding.rvMain.scrollToPosition(0)
                    } else {
                        showEmptyState()
                    }
                }
            }
        }
    }

    /**
     * 初始化头部
     */
    private fun initHead() {
        // Without a filter there is nothing to set up, so no head adapter is created and no
        // listener is wired.
        val filter = tabFilter ?: return
        // Only a "master" filter fills the head tabs, with its children that have a non-empty id;
        // for other types the list stays as it is.
        if (filter.type == "master") {
            categoryTabs.clear()
            for (item in tabBean!!.nav!![0].nav) {
                item.id?.let {
                    if (it.isNotEmpty()){
                        categoryTabs.add(item)
                    }
                }
            }
        }
        headAdapter = IndexArticleHeadAdapter(categoryTabs)
        binding.rvHead.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHead.adapter = headAdapter
        headAdapter?.setOnSelectListener(object : IndexArticleHeadAdapter.OnSelectListener {
            // Picking a head tab clears both the cuisine and region filters, so the query then
            // carries only the new category.
            override fun onSelect(tabCategoryBean: TabCategoryBean) {
                // 附近位置获取标识
                nearbyMode = tabCategoryBean.id == "40"
                resetToRanking()
                articleAdapter?.setShowTopBadge(false)
                categoryId = tabCategoryBean.id
                filterTitle = tabCategoryBean.title

                if (nearbyMode) {
                    loadWithLocationCheck()
                } else {
                    showLoadingDialog()
                    loadData(false)
                    binding.rvMain.scrollToPosition(0)
                }
            }
        })
        // Marks the tab's default entry as selected.
        headAdapter?.selectById(tabBean!!.defaultNav)

        //右侧 悄悄话开关图标
        tabBean?.nav?.firstOrNull()?.navsRight?.let {
                // Whisper icons are set up only when exactly two right-side items exist; each is
                // matched by event type, so order does not matter.
                if (it.size == 2) {
                    for (element in it) {
                        when (element.eventType) {
                            "whisper-show" -> whisperShowItem = element
                            "whisper-hidden" -> whisperHiddenItem = element
                        }
                    }
                    // Icons are loaded inside the lifecycle scope, so loading stops with the
                    // fragment; an icon that yields no drawable leaves the switcher's current one.
                    lifecycleScope.launch {
                        whisperShowItem?.icon?.let { icon ->
                            val drawable = DrawableUtil.loadDrawableFromString(icon)
                            drawable?.let { d ->
                                binding.whisperSwitcher.openIconDrawable = d
                            }
                        }
                        whisperHiddenItem?.icon?.let { icon ->
                            val drawable = DrawableUtil.loadDrawableFromString(icon)
                            drawable?.let { d ->
                                binding.whisperSwitcher.closeIconDrawable = d
                            }
                        }
                    }
                }
            }
        }

    /** 权限与定位：有权限则加载，否则显示空态 */
    private fun loadWithLocationCheck() {
        // Nearby content needs location permission; without it locationLoaded stays false, so a
        // later RefreshPermissionMessage can still load the list.
        if (PermissionUtils.hasPermissions(PermissionUtils.LOCATION_PERMISSIONS)) {
            locationLoaded = true
            showLoadingDialog()
            loadData(false)
            binding.rvMain.scrollToPosition(0)
        } else {
            locationLoaded = false
            showEmptyState()
        }
    }

    /**
     * In nearby mode a tap opens the app settings so the user can grant location; when the last
     * request failed it also reloads. Both can happen on one tap.
     */
    private fun setupRetryClick() {
        binding.rlEmpty.setOnClickListener {
            if (nearbyMode) {
                MapHelper.openAppSettings(Core.getContext()!!)
            }
            if (networkError) {
                loadData(false)
            }
        }
    }

    /**
     * Observers are tied to the fragment's own lifecycle, not the view's.
     */
    private fun observeViewModel() {
        viewModel.articlesLiveData.observe(this, { response ->
            cursor = response.cursor
            showSuccessView()
            dismissLoadingDialog()
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            // pageIndex 1 means the response is a first page, so the list is replaced; any other
            // page is appended.
            if (viewModel.pageIndex == 1) {
                if (!response.data.isNullOrEmpty()) {
                    binding.rlEmpty.visibility = View.GONE
                    binding.rvMain.visibility = View.VISIBLE
                    articleAdapter?.setNewData(response.data)

                    // 定位模块---附近位置引导提示
                    if (categoryId == "41" && AppPreferences.isShowNearbyItem) {
                        binding.rvMain.post {
                            showGuideTip()
                        }
                    }
                } else {
                    showEmptyState()
                }
            } else {
                response.data?.let { articleAdapter?.addData(it) }
            }
            // An empty nextUrl ends paging; otherwise the adapter is told this page is done so it
            // can ask for the next.
            if (response.nextUrl.isNullOrEmpty()) {
                articleAdapter?.loadMoreEnd()
            } else {
                articleAdapter?.loadMoreComplete()
            }

        })

        // Like results arrive here with the position given to likeSubject, so a list changed in
        // between would update the wrong row.
        viewModel.stateData.observe(this, { r ->
            if (r.state == BaseViewModel.STATE_SUCCESS) {
                when (r.reqTag) {
                    "subject_like" -> {
                        // Flips the liked flag locally and takes the count from the server, then
                        // redraws only that row with the "like" payload.
                        articleAdapter!!.data[r.position].userLiked = !articleAdapter!!.data[r.position].userLiked
                        articleAdapter!!.data[r.position].likeCount = r.count
                        articleAdapter!!.notifyItemChanged(r.position, "like")
                    }
                }
            } else if (r.state == BaseViewModel.STATE_ERROR) {
                dismissLoadingDialog()
                // Only a failed article fetch shows the error panel; other failures just close the
                // loading dialog.
                if (r.reqTag == "v1/subjects") {
                    showNetworkError()
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        })
    }

    /**
     * 定位模块---附近位置--显示引导提示语（bubble tip）
     */
    private fun showGuideTip() {
        // Position 0 is looked up in the layout manager, so the row must already be on screen; if
        // it is missing or lacks tv_content, the method returns before clearing the preference,
        // and the tip is tried again on a later first page.
        val headerView = binding.rvMain.layoutManager!!.findViewByPosition(0)
        val tvNow = headerView?.findViewById<TextView>(R.id.tv_content) ?: return

        GuideHelper.showHomeGuide(this, tvNow)

        // Clearing the preference makes the tip show at most once after it has been displayed.
        AppPreferences.isShowNearbyItem = false
    }

    /** 区域选择 */
    private fun selectRegion(index: Int) {
        // Choosing a region clears the head tab selection; because loadData drops category_id when
        // regionId is set, the query then filters by region.
        articleAdapter?.setShowTopBadge(true)
        headAdapter?.updateSelectedId("")
        regionPopup?.dismiss()
        regionList[index]
        binding.tvRegion.text = regionList[index].name
        binding.tvRegion.setTextColorRes(R.color.orangeDark)
        binding.ivRegionArrow.setImageResource(R.drawable.ic_arrow_down_orange)
        regionId = regionList[index].id
        showLoadingDialog() // 添加加载状态
        loadData(false)
    }

    /**
     * Clears networkError so a tap on this panel does not reload; in nearby mode only the location
     * image shows, with no text.
     */
    private fun showEmptyState() {
        networkError = false
        binding.rvMain.visibility = View.GONE
        binding.rlEmpty.visibility = View.VISIBLE
        if (nearbyMode) {
            binding.tvEmpty.visibility = View.GONE
            binding.ivEmpty.setImageResource(R.drawable.ic_close_location_nearby)
        } else {
            binding.tvEmpty.text = "暂无文章"
            binding.tvEmpty.visibility = View.VISIBLE
            binding.ivEmpty.setImageResource(R.drawable.ic_empty_subject)
        }
    }

    /**
     * Setting networkError makes a tap on the panel call loadData again.
     */
    private fun showNetworkError() {
        networkError = true
        binding.rvMain.visibility = View.GONE
        binding.rlEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = "网络异常点击屏幕重试"
        binding.tvEmpty.visibility = View.VISIBLE
        binding.ivEmpty.setImageResource(R.drawable.ic_base_error)
    }

    // region 处理热门菜系
    /**
     * 选择菜系
     */
    private fun selectCuisine(index: Int) {
        // After a clear, the first tap wipes every check and enables selection again before
        // toggling.
        if (cuisineCleared) {
            cuisineList.forEach { it.isCheck = false }
            cuisineCleared = false
            cuisineAdapter?.setSelectionDisabled(false)
        }
        // Entry 0 works as a select-all toggle that sets every entry to its own new state.
        if (index == 0) {
            val shouldSelectAll = !cuisineList[0].isCheck
            cuisineList.forEach { it.isCheck = shouldSelectAll }
        } else {
            // Example with entry 0 plus three entries: if two are checked and the third is checked
            // now, the count is 3 = size minus 1, so entry 0 is checked too. Unchecking one of
            // four checked entries gives 3, not 4, so entry 0 is unchecked.
            val item = cuisineList[index]
            item.isCheck = !item.isCheck
            val selectedCount = cuisineList.count { it.isCheck }
            cuisineList[0].isCheck = if (item.isCheck) {
                // 选中时：除第一项外的所有项都被选中
                selectedCount == cuisineList.size - 1
            } else {
                // 取消时：所有项都被选中
                selectedCount == cuisineList.size
            }
        }
        cuisineAdapter?.notifyDataSetChanged()
    }

    /**
     * A pending clear wins over any checks. Otherwise the ids of checked entries are joined with
     * commas, entry 0 included when checked, and the label takes the first checked entry's
     * content.
     */
    private fun confirmCuisine() {
        cuisinePopup?.dismiss()
        if (cuisineCleared) {
            clearCuisineSelection()
        } else {
            cuisineTitle = null
            headAdapter?.updateSelectedId("")
            cuisinePopup?.dismiss()
            val idBuilder = StringBuilder()
            var selectedCount = 0
            cuisineList.forEach { item ->
                if (item.isCheck) {
                    idBuilder.append(item.id).append(",")
                    if (cuisineTitle == null) cuisineTitle = item.content
                    selectedCount++
                }
            }
            // The trailing comma is removed only when something was checked; with nothing checked,
            // cuisineIds and the label keep their earlier values and the list still reloads.
            if (selectedCount > 0) {
                idBuilder.deleteCharAt(idBuilder.length - 1)
                cuisineIds = idBuilder.toString()
                binding.tvCuisine.text = cuisineTitle
                binding.tvCuisine.setTextColorRes(R.color.orangeDark)
                binding.baseImage.setImageResource(R.drawable.ic_arrow_down_orange)
            }
            showLoadingDialog() // 添加加载状态
            loadData(false)
        }
    }

    /**
     * Called when a head tab is picked; resets both filter labels to their defaults and clears
     * both filter ids.
     */
    private fun resetToRanking() {
        cuisineList.forEach { it.isCheck = false }
        cuisineAdapter?.notifyDataSetChanged()
        binding.tvCuisine.apply {
            text = "榜单"
            setTextColorRes(R.color.textDarkBlack)
        }
        binding.baseImage.setImageResource(R.drawable.ic_arrow_down_gray)
        cuisineIds = null

        binding.tvRegion.apply {
            text = "热门商圈"
            setTextColorRes(R.color.textDarkBlack)
        }
        binding.ivRegionArrow.setImageResource(R.drawable.ic_arrow_down_gray)
        regionId = null
    }

    /**
     * A confirmed clear sends the first entry's id as the cuisine filter, so cuisineList must not
     * be empty here; unlike confirm, no loading dialog is shown.
     */
    private fun clearCuisineSelection() {
        headAdapter?.updateSelectedId("")
        cuisineTitle = null
        cuisineList.forEach { it.isCheck = false }
        cuisineAdapter?.notifyDataSetChanged()
        binding.tvCuisine.apply {
            text = "菜系"
            setTextColorRes(R.color.orangeDark)
        }
        binding.baseImage.setImageResource(R.drawable.ic_arrow_down_orange)
        cuisineIds = cuisineList[0].id
        loadData(false)
    }

    // endregion

    private fun setupCuisinePopup() {
        // The label is reset before the early return, so it is set even when there is no tab
        // description.
        binding.tvCuisine.text = "榜单"
        cuisineList.clear()

        val tab = tabBean ?: return
        // Only children of the entry titled "cuisines" under the first nav entry become popup
        // entries; the label and arrow are hidden when there are none.
        for (i in 0..tab.nav!![0].nav.size - 1) {
            val filter = tab.nav!![0].nav[i]
            when (filter.title) {
                "cuisines" -> {
                    cuisineList.addAll(tab.nav!![0].nav[i].nav)
                }
            }
        }

        if (cuisineList.isNullOrEmpty()) {
            binding.baseImage.visibility = View.GONE
            binding.tvCuisine.visibility = View.GONE
        } else {
            binding.baseImage.visibility = View.VISIBLE
            binding.tvCuisine.visibility = View.VISIBLE
        }

        val popupView = View.inflate(Core.getContext(), R.layout.pop_article_cuisine, null)
        val tvClear = popupView.findViewById<TextView>(R.id.tv_clear)
        val tvConfirm = popupView.findViewById<TextView>(R.id.tv_confirm)
        popupView.findViewById<View>(R.id.v_grey_window).setOnClickListener { dismissCuisinePopup(it) }
        tvClear.setOnClickListener { onCuisineClear(it) }
        tvConfirm.setOnClickListener { onCuisineConfirm(it) }

        val rvRegion = popupView.findViewById<RecyclerView>(R.id.rv_region)
        cuisineAdapter = PopupArticleCuisinesAdapter(cuisineList).apply {
            setOnItemClickListener { adapter, view, position -> onCuisineItemClick(adapter, view, position) }
        }
        rvRegion.layoutManager = LinearLayoutManager(requireAppCompatActivity())
        rvRegion.adapter = cuisineAdapter

        val statusBarHeight: Int = UIUtil.statusBarHeight
        // The starting height leaves 40 + 88 dimen units plus the status bar; showCuisinePopup
        // recomputes it with the same 128 from ScreenUtils' height before each display.
        cuisinePopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.realScreenHeight - 40.dimenPx() - 88.dimenPx() - statusBarHeight
        ).apply { isFocusable = true }

        binding.tvCuisine.setOnClickListener { showCuisinePopup(it) }

    }

    /** 显示菜系选择-弹框 */
    private fun showCuisinePopup(view: View) {
        // Each opening discards a clear that was not confirmed and enables selection again.
        val statusBarHeight: Int = UIUtil.statusBarHeight
        cuisinePopup?.height = ScreenUtils.getScreenHeight(Core.getContext()) - 128.dimenPx() - statusBarHeight
        cuisineCleared = false
        cuisineAdapter?.setSelectionDisabled(false)
        cuisinePopup?.showAsDropDown(binding.llCategory)
    }

    /** 点击关闭-菜系弹框 */
    private fun dismissCuisinePopup(view: View) {
        cuisinePopup?.dismiss()
    }

    /**
     * Only marks the clear and disables selection; the checks are removed when confirm is pressed.
     */
    private fun onCuisineClear(view: View) {
        articleAdapter?.setShowTopBadge(true)
        cuisineCleared = true
        cuisineAdapter?.setSelectionDisabled(true)
    }

    /**
     * confirmCuisine reads cuisineCleared, so the flag is reset only after it returns.
     */
    private fun onCuisineConfirm(view: View) {
        articleAdapter?.setShowTopBadge(true)
        cuisineAdapter?.setSelectionDisabled(false)
        confirmCuisine()
        cuisineCleared = false
    }

    private fun onCuisineItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectCuisine(position)
    }

    /**
     * Uses tabBean and its first nav entry without null checks, so both must be present; entries
     * come from the child titled "regions".
     */
    private fun setupRegionPopup() {
        binding.tvRegion.text = "热门商圈"
        regionList.clear()
        for (i in 0..tabBean!!.nav!![0].nav.size-1) {
            if (tabBean!!.nav!![0].nav[i].title == "regions") {
                regionList.addAll(tabBean!!.nav!![0].nav[i].nav)
            }
        }
        if (regionList.isNullOrEmpty()) {
            binding.ivRegionArrow.visibility = View.GONE
            binding.tvRegion.visibility = View.GONE
        } else {
            binding.ivRegionArrow.visibility = View.VISIBLE
            binding.tvRegion.visibility = View.VISIBLE
        }

        val popupView = View.inflate(Core.getContext(), R.layout.pop_article_region, null)
        val rvRegion = popupView.findViewById<RecyclerView>(R.id.rv_region)
        popupView.findViewById<View>(R.id.v_grey_window).setOnClickListener { dismissRegionPopup(it) }
        regionAdapter = PopupArticleRegionAdapter(regionList).apply {
            setOnItemClickListener { adapter, view, position -> onRegionItemClick(adapter, view, position) }
        }
        rvRegion.layoutManager = LinearLayoutManager(requireAppCompatActivity())
        rvRegion.adapter = regionAdapter

        val statusBarHeight: Int = UIUtil.statusBarHeight
        regionPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.realScreenHeight - 40.dimenPx() - 88.dimenPx() - statusBarHeight
        ).apply { isFocusable = true }

        binding.tvRegion.setOnClickListener { showRegionPopup(it) }
        val switcher = binding.whisperSwitcher
        // The whisper switcher's click handler is wired here along with the region popup.
        switcher.setOnClickListener { onWhisperToggle(switcher, it) }
    }

    private fun dismissRegionPopup(view: View) {
        regionPopup?.dismiss()
    }

    private fun onRegionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectRegion(position)
    }

    /**
     * Uses the same height rule as the cuisine popup and drops down from the category bar.
     */
    private fun showRegionPopup(view: View) {
        val statusBarHeight: Int = UIUtil.statusBarHeight
        regionPopup?.height = ScreenUtils.getScreenHeight(Core.getContext()) - 128.dimenPx() - statusBarHeight
        regionPopup?.showAsDropDown(binding.llCategory)
    }

    /**
     * Flips the switcher and enables the barrage only when the switcher is not opened, then saves
     * the opened state for the next launch.
     */
    private fun onWhisperToggle(switcher: WhisperAnimateSwitcher, view: View) {
        val shouldEnable = !switcher.isAnimationOpened
        switcher.isAnimationOpened = shouldEnable
        articleAdapter?.setBarrageEnabled(!switcher.isAnimationOpened)

        AppPreferences.setIndexBarrageAnimate(switcher.isAnimationOpened)
    }

    /**
     * Reads the saved switcher state so the barrage and the switcher agree on first display; when
     * no whisper items were found, the texts fall back to string resources.
     */
    private fun setupArticleList() {
        articleAdapter = IndexArticleListAdapter()
        val showAnimation = AppPreferences.indexBarrageAnimate
        articleAdapter?.setBarrageEnabled(!AppPreferences.indexBarrageAnimate)
        binding.whisperSwitcher.isAnimationOpened = showAnimation
        binding.whisperSwitcher.openText = whisperHiddenItem?.title ?: getString(R.string.whisper_close)
        binding.whisperSwitcher.closeText = whisperShowItem?.title ?: getString(R.string.whisper_open)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvMain.layoutManager = layoutManager
        binding.rvMain.adapter = articleAdapter
        articleAdapter?.setOnLoadMoreListener({ onLoadMore() }, binding.rvMain)
        binding.rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Gives the head bar a shadow only while the list can still scroll up, i.e. when it is
            // not at the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.rlHead.elevation = if (recyclerView.canScrollVertically(-1)) 4.dimenFloat() else 0.0f
                }
            }
        })
        articleAdapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        articleAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * The adapter asks for more at the end of the list, but a request is sent only while the view
     * model reports more pages.
     */
    private fun onLoadMore() {
        if (viewModel.isHasMore) {
            loadData(true)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Likes are sent by alias with the row position, which the stateData observer uses to
            // update that row.
            R.id.ll_like -> viewModel.likeSubject((adapter.data[position] as ArticleBean).alias!!, position)
            R.id.iv_avatar -> {
                navigate("/Me/UserHomePageActivity", {
                    it.withString("useralias", (adapter.data[position] as ArticleBean).user!!.userAlias)
                })
            }
        }
    }

    /**
     * Entries flagged isOpenOdyssey go through NavigationRouter with their share data; otherwise
     * video entries open the player and the rest open the detail list.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as ArticleBean
        if (bean.isOpenOdyssey) {
            NavigationRouter.openWithShare(bean.type, bean.data, bean.title, bean.share?.title, bean.share?.cover, bean.share?.type, bean.share?.path)
        } else {
            if (bean.video != null) {
                navigate("/Video/VideoPlayActivity", {
                    it.withString("subject_alias", bean.alias)
                        .withString("category_id", bean.categoryId)
                })
            } else {
                // The detail list gets the category and location but not the region or cuisine
                // filters. Its start page assumes 15 items per page: position 0 gives page 1, and
                // position 20 gives 20 / 15 + 1 = 2.
                val queryMap = HashMap<String, String?>()
                queryMap["category_id"] = categoryId
                queryMap["location"] = MapHelper.getCoordinateString()
                queryMap["city_id"] = AppPreferences.cityId.toString()
                navigate("/App/CommunityListActivity", {
                    it.withString("title", filterTitle)
                        .withString("alias", bean.alias)
                        .withString("url", "/v1/subjects")
                        .withInt("page", position / 15 + 1)
                        .withString("categoryId", categoryId)
                        .withSerializable("queryMap", queryMap)
                        .withSerializable("data", bean)
                })
            }
        }
    }

    /**
     * Starts a one-time location request, then reloads the first page with the coordinates
     * MapHelper returns at that moment.
     */
    private fun onRefresh() {
        UIApp.startOnceLocation()
        loadData(false)
    }

    /**
     * Reloads the first page with the current filters.
     */
    override fun onRetry() {
        loadData(false)
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_index_article

    companion object {
        /**
         * Stores the tab under "data", the key prepareViewState reads back.
         */
        fun newInstance(tabBean: TabBean): IndexArticleListFragment {
            val fragment = IndexArticleListFragment()
            val args = Bundle()
            args.putSerializable("data", tabBean)
            fragment.arguments = args
            return fragment
        }
    }

}
