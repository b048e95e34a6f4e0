/*
 * Shows one tab of search results (articles, shops, bargain products or users), chosen by the
 * "type" argument, and reloads it when a new keyword is submitted. setupList builds the single
 * list and adapter for searchType, and initListener wires clicks on whichever adapter exists.
 * Every load goes through SearchResultViewModel: article pages return through handleArticleList,
 * and all other outcomes return as MessageBean2 events through handleListEvent. The shop, product
 * and user adapters are built over the view model's own lists, so they are refreshed by notify
 * calls rather than by new data sets. The visibility callbacks and submitSearch share
 * isVisibleToUser and pendingLoad, so a search made while the tab is hidden runs once the tab is
 * shown.
 */
package com.daldara.app.legacysearch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.search.SearchTipBean
import com.daldara.app.RtApplication
import com.daldara.app.legacysearch.adapter.SearchBargainAdapter
import com.daldara.app.legacysearch.adapter.SearchVagueAdapter
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FmNewSearchResultBinding
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.pelviza.library.others.WrapContentLinearLayoutManager
import com.pelviza.library.utils.ViewUtils
import com.comm.ui.util.EqualGridSpacingItemDecoration
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity
import com.pelviza.module.diary.main.ui.adapter.ShopAdapter
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog
import com.module.index.ui.dialog.BargainShareDialog

/**
 * Created through createInstance, which stores the tab type and initial keyword in the arguments
 * that readArguments reads back.
 */
class SearchResultFragment : BaseFragment() {
    /**
     * Kept in step with the visibility callbacks; submitSearch reloads at once only while this is
     * true.
     */
    private var isVisibleToUser = false
    /**
     * Set by submitSearch and consumed by onVisibilityChange, so a search submitted while hidden
     * runs on the next show. It is cleared whenever the tab hides or the first load runs.
     */
    private var pendingLoad = false
    /**
     * Picks which list, adapter and request this fragment uses; it stays TAB_SUBJECT when the
     * arguments carry no "type".
     */
    private var searchType = NewSearchResultActivity.TAB_SUBJECT
    private var keyword = ""

    /**
     * Only the adapter matching searchType is created by setupList; the other three stay null,
     * which is why the calls on them use safe calls.
     */
    private var articlesAdapter: ArticlesAdapter? = null
    private var shopAdapter: ShopAdapter? = null
    private var vagueAdapter: SearchVagueAdapter? = null
    private var bargainAdapter: SearchBargainAdapter? = null

    private val viewModel: SearchResultViewModel by lazy {
        ViewModelProvider(this).get(SearchResultViewModel::class.java)
    }

    private lateinit var binding: FmNewSearchResultBinding

    /**
     * Filled by initTabs in the order hot, total, new, so an index here matches selectedTab and
     * the positions passed to selectTab.
     */
    private val tabViews = mutableListOf<TextView>()
    private var selectedTab = 0
    /**
     * Sent with article searches; "hot" matches the default selectedTab of 0, "" goes with tab 1
     * and "latest" with tab 2.
     */
    private var sortOrder = "hot"

    /**
     * setupList must run before initListener, because the listeners attach to the adapters that
     * setupList creates; a null adapter just gets no listener.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        setupList()
        initTabs()
        initListener()
        return binding
    }

    override fun onErrorRetry() {
        loadData()
    }

    /**
     * Highlights only the currently selected tab; the other two keep the colour from the layout
     * until selectTab recolours them.
     */
    private fun initTabs() {
        tabViews.clear()
        tabViews.add(binding.tvHot)
        tabViews.add(binding.tvTotal)
        tabViews.add(binding.tvNew)
        tabViews[selectedTab].setTextColor(ContextCompat.getColor(requireActivity(), R.color.comment_body))
    }

    fun initListener() {
        binding.tvHot.setOnClickListener { onHotTabClick(it) }
        binding.tvTotal.setOnClickListener { onAllTabClick(it) }
        binding.tvNew.setOnClickListener { onLatestTabClick(it) }
        binding.srlLayout.setOnRefreshListener { onRefresh() }
        articlesAdapter?.setOnItemClickListener { adapter, view, position ->
            onArticleClick(adapter, view, position)
        }
        articlesAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onArticleChildClick(adapter, view, position)
        }
        shopAdapter?.setOnItemClickListener(RestaurantClickListener())
        // A tapped user suggestion is first saved as a search-history entry of type "user" titled
        // with the display name, then opens that user's home page by alias.
        vagueAdapter?.setOnItemSearchVagueClickListener(object : SearchVagueAdapter.OnItemSearchVagueClickListener {
            override fun onSearchTipClick(tipBean: SearchTipBean) {
                val bean = SearchTipBean()
                bean.title = tipBean.user_name_display
                bean.type = "user"
                viewModel.saveSearchTip(bean)

                navigate("/Me/UserHomePageActivity", { bundle ->
                    bundle.withString("useralias", tipBean.user_alias)
                })
            }
        })
        bargainAdapter?.setOnItemSearchBargainClickListener(object : SearchBargainAdapter.OnBargainActionListener {
            // Each index below is a position in the view model's product list, which is the same
            // list the bargain adapter was built over.
            override fun onCoverClick(index: Int) {
                val bean = viewModel.getProducts()[index]
                val productId = bean.bargainId
                viewModel.updateBookmark(productId, index)
            }

            override fun onAvatarClick(index: Int) {
                val bean = viewModel.getProducts()[index]
                navigate("/Me/UserHomePageActivity", { bundle ->
                    bundle.withString("useralias", bean.bargainExtra.user.alias)
                })
            }

            // A status of -1, 0 or 15 sends the bargain request at once. Any other status first
            // shows a share dialog and sends the request with the images the dialog passes back.
            override fun onActionClick(index: Int) {
                val bean = viewModel.getProducts()[index]
                if (bean.bargainStatus == -1 || bean.bargainStatus == 0 || bean.bargainStatus == 15) {
                    val productId = bean.bargainId
                    viewModel.bargain(productId, index)
                } else {
                    val dialog = BargainShareDialog.createForProduct(bean)
                    dialog.setListener { imgs ->
                        val productId = bean.bargainId
                        viewModel.bargain(productId, index, imgs)
                    }
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.add(dialog, "Bargain_Share_Dialog")
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, at the cost of it not being restored.
                    transaction.commitAllowingStateLoss()
                }
            }

            override fun onLabelClick(index: Int) {
                val bean = viewModel.getProducts()[index]
                // The application context is used here, which is why FLAG_ACTIVITY_NEW_TASK is
                // required to start an activity from outside an activity.
                val intent = Intent(RtApplication.getAppContext(), BargainDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("productId", bean.bargainId)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onShareClick(index: Int) {
                val bean = viewModel.getProducts()[index]
                val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("subjectalias", bean.bargainExtra.subjectAlias)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
    }

    /**
     * Each tab handler sets sortOrder before selectTab, so a reload uses the new order; tapping
     * the already selected tab changes nothing visible and sends no request.
     */
    private fun onHotTabClick(v: View) {
        sortOrder = "hot"
        selectTab(0)
    }

    private fun onAllTabClick(v: View) {
        sortOrder = ""
        selectTab(1)
    }

    private fun onLatestTabClick(v: View) {
        sortOrder = "latest"
        selectTab(2)
    }

    private fun onRefresh() {
        loadData()
    }

    /**
     * Passes the whole ArticleBean plus its alias, with editing turned off, to the detail screen.
     */
    private fun onArticleClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bean = adapter.data[position] as ArticleBean
        intent.putExtra("databean", bean)
        intent.putExtra("subjectalias", bean.alias)
        intent.putExtra("editable", false)
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * The avatar opens the author's home page; the like button asks the view model to toggle the
     * like, and the result comes back as a CODE_LIKE_COUNT event.
     */
    private fun onArticleChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            R.id.iv_avatar -> {
                navigate("/Me/UserHomePageActivity", { bundle ->
                    bundle.withString("useralias", (adapter.data[position] as ArticleBean).user.userAlias)
                })
            }

            R.id.ll_like -> {
                val alias = (adapter.data[position] as ArticleBean).alias
                viewModel.toggleLike(alias, position)
            }
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop delivering once the view is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.getArticlesLiveData().observe(viewLifecycleOwner, Observer { handleArticleList(it) })
        viewModel.stateObserver.observe(viewLifecycleOwner, Observer { handleListEvent(it) })
    }

    /**
     * viewModel.page decides the case: page 1 replaces the list or shows the empty state, and
     * later pages append. next_page_url then decides whether load-more ends or stays open.
     */
    private fun handleArticleList(bean: BaseBean<List<ArticleBean>>) {
        // Makes sure the content layout exists before the adapter is touched, even when no loading
        // layout was shown first.
        if (getContentView() == null) {
            showContentLayout()
        }
        if (binding.srlLayout.isRefreshing) {
            binding.srlLayout.isRefreshing = false
        }
        if (viewModel.page == 1) {
            val data = bean.data
            if (data != null && data.isNotEmpty()) {
                showContentLayout()
                articlesAdapter?.setNewData(data)
            } else {
                showEmptyLayoutWithImageAndText(R.drawable.ic_empty_subject, "暂无相关小日记哦~")
            }
        } else {
            bean.data?.let { articlesAdapter?.addData(it) }
        }
        // An empty or null next_page_url means this was the last page, so the load-more footer
        // switches to its end state.
        if (TextUtils.isEmpty(bean.next_page_url)) {
            articlesAdapter?.loadMoreEnd()
        } else {
            articlesAdapter?.loadMoreComplete()
        }
    }

    /**
     * Dispatches every non-article result from the view model, keyed by event.state and, for
     * successful loads, by event.type.
     */
    private fun handleListEvent(event: MessageBean2) {
        when (event.state) {
            // Successful load of a shop, product or user page; the refresh spinner is always
            // stopped here.
            SearchResultViewModel.STATE_SUCCESS2 -> {
                if (getContentView() == null) {
                    showContentLayout()
                }
                binding.srlLayout.isRefreshing = false
                when (event.type) {
                    SearchResultViewModel.USER_LOADED_CODE_304 -> {
                        // filter marks an appended page: the footer row at event.position is
                        // removed and event.count new rows are inserted there. For example, with
                        // 10 users shown and the footer at index 10, a count of 10 fills rows 10
                        // to 19.
                        if (event.filter) {
                            vagueAdapter?.setHasFooter(false)
                            vagueAdapter?.notifyItemRemoved(event.position)
                            vagueAdapter?.notifyItemRangeInserted(event.position, event.count)
                        } else {
                            // A first page reloads the whole list, or shows the empty state if the
                            // view model's list is empty.
                            val users = viewModel.getSearchTips()
                            if (users.size == 0) {
                                showEmptyLayoutWithImageAndText(R.drawable.ic_empty_user, "暂无相关用户哦~")
                            } else {
                                showContentLayout()
                                vagueAdapter?.setHasFooter(false)
                                vagueAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    SearchResultViewModel.PRODUCT_LOADED_CODE_303 -> {
                        if (event.filter) {
                            bargainAdapter?.setHasLoadMore(false)
                            bargainAdapter?.notifyItemRemoved(event.position)
                            bargainAdapter?.notifyItemRangeInserted(event.position, event.count)
                        } else {
                            val users = viewModel.getProducts()
                            if (users.size == 0) {
                                showEmptyLayoutWithImageAndText(R.drawable.ic_empty_shop, "暂无相关探店哦~")
                            } else {
                                showContentLayout()
                                bargainAdapter?.setHasLoadMore(false)
                                bargainAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // Unlike the user and product branches, no removal is notified for the shop
                    // footer; only the inserted range is.
                    SearchResultViewModel.SHOP_LOADED_CODE_302 -> {
                        if (event.filter) {
                            shopAdapter?.setShowFooter(false)
                            shopAdapter?.notifyItemRangeInserted(event.position, event.count)
                        } else {
                            val shops = viewModel.getShops()
                            if (shops.size == 0) {
                                showEmptyLayoutWithImageAndText(R.drawable.ic_empty_shop, "暂无相关探店哦~")
                            } else {
                                showContentLayout()
                                shopAdapter?.setShowFooter(false)
                                shopAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    else -> {}
                }
            }

            BaseViewModel.STATE_DEFAULT_ERROR -> {
                showErrorLayout()
            }

            // no more data to load
            BaseViewModel.STATE_NO_MORE -> {
                when (searchType) {
                    NewSearchResultActivity.TAB_DISCOUNT -> {
                        shopAdapter?.setShowFooter(false)
                        shopAdapter?.notifyLastItemChanged()
                        showToast("不能加载更多")
                    }

                    NewSearchResultActivity.TAB_BARGAIN -> {
                        bargainAdapter?.setHasLoadMore(false)
                        bargainAdapter?.notifyItemRemoved(viewModel.getProducts().size)
                        showToast("不能加载更多")
                    }

                    NewSearchResultActivity.TAB_USER -> {
                        vagueAdapter?.setHasFooter(false)
                        vagueAdapter?.notifyItemRemoved(viewModel.getSearchTips().size)
                        showToast("不能加载更多")
                    }

                    NewSearchResultActivity.TAB_SUBJECT -> {
                        showToast("不能加载更多")
                    }
                }
            }

            // Bargain done and bargain finished both just rebind the one product row with a
            // payload.
            SearchResultViewModel.BARGAIN_DONE_CODE_1007 -> {
                bargainAdapter?.notifyItemChanged(event.position, ArrayList<Any>(0))
            }

            SearchResultViewModel.BARGAIN_FINISHED_CODE_1008 -> {
                bargainAdapter?.notifyItemChanged(event.position, ArrayList<Any>(0))
            }

            // pin state toggled
            SearchResultViewModel.BOOKMARK_TOGGLED_CODE_306 -> {
                bargainAdapter?.notifyItemChanged(event.position)
                if (event.filter) {
                    showToast("已置顶")
                } else {
                    showToast("已取消置顶")
                }
            }

            // account has no bound phone number
            SearchResultViewModel.BARGAIN_ERROR_CODE_401 -> {
                val dialog = BindTelDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
                dialog.setOnBindTelClickListener(object : BindTelDialog.BindTelClickListener {
                    override fun onConfirm() {
                        val intent = Intent(RtApplication.getAppContext(), BindPhoneNumberActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("requestType", 302)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                })
                dialog.show(parentFragmentManager, "bind_tel")
            }

            // like state of an article toggled
            BaseViewModel.CODE_LIKE_COUNT -> {
                val bean = articlesAdapter!!.data[event.position]
                bean.userLiked = !articlesAdapter!!.data[event.position].userLiked
                articlesAdapter!!.data[event.position].likeCount = event.count
                articlesAdapter!!.notifyItemChanged(event.position, "like")
            }
        }
    }

    /**
     * Branches on searchType, so readArguments must already have run. Each branch sets a layout
     * manager, creates one adapter over the view model's data and registers its own load-more
     * trigger.
     */
    private fun setupList() {
        when (searchType) {
            NewSearchResultActivity.TAB_SUBJECT -> {
                // Articles use a two-column staggered grid with equal GRID_SPACING dp gaps; the
                // other tabs use a single linear list.
                binding.rvResult.layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                articlesAdapter = ArticlesAdapter()
                binding.rvResult.addItemDecoration(EqualGridSpacingItemDecoration(ViewUtils.dpToPx(GRID_SPACING)))
                binding.rvResult.adapter = articlesAdapter
                articlesAdapter?.setOnLoadMoreListener({ loadNextPage() }, binding.rvResult)
            }

            NewSearchResultActivity.TAB_DISCOUNT -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity)
                shopAdapter = ShopAdapter(requireContext(), viewModel.getShops(), null, null, null)
                binding.rvResult.adapter = shopAdapter
                ViewUtils.addOnScrollBottomListener(binding.rvResult) { onShopLoadMore() }
            }

            NewSearchResultActivity.TAB_BARGAIN -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity)
                bargainAdapter = SearchBargainAdapter(viewModel.getProducts())
                binding.rvResult.adapter = bargainAdapter
                // On reaching the bottom, the footer is shown and a next page requested. The
                // insert notification is posted so it does not run inside the scroll callback, and
                // lands at the product count, the slot after the last row.
                UIUtil.addOnScrollListener(binding.rvResult, null, object : UIUtil.OnScrollBottomListener {
                    override fun onScrollBottom() {
                        bargainAdapter?.setHasLoadMore(true)
                        binding.rvResult.post {
                            bargainAdapter?.notifyItemInserted(viewModel.getProducts().size)
                        }
                        viewModel.searchProducts(keyword, true)
                    }
                }, true)
            }

            NewSearchResultActivity.TAB_USER -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity)
                vagueAdapter = SearchVagueAdapter(viewModel.getSearchTips(), 304)
                binding.rvResult.adapter = vagueAdapter
                UIUtil.addOnScrollListener(binding.rvResult, null, object : UIUtil.OnScrollBottomListener {
                    override fun onScrollBottom() {
                        vagueAdapter?.setHasFooter(true)
                        binding.rvResult.post {
                            vagueAdapter?.notifyItemInserted(viewModel.getSearchTips().size)
                        }
                        viewModel.searchUsers(keyword, true)
                    }
                }, true)
            }
        }
    }

    /**
     * Asks for the next article page with the current keyword and sort order.
     */
    private fun loadNextPage() {
        viewModel.searchArticles(keyword, sortOrder, true)
    }

    /**
     * Runs only while the view model reports more shops. The footer is shown first, and an empty
     * shop list stops before any request is sent.
     */
    private fun onShopLoadMore() {
        if (viewModel.hasMore) {
            shopAdapter?.setShowFooter(true)
            binding.rvResult.post { scrollShopListToEnd() }
            if (viewModel.getShops().size == 0) return
            viewModel.searchShops(keyword, true)
        }
    }

    private fun scrollShopListToEnd() {
        shopAdapter?.notifyShopItemInserted()
    }

    /**
     * Greys the previously selected tab, highlights the new one, shows the refresh spinner and
     * requests page one with the current sortOrder. For example, tapping total from hot sends an
     * empty sort order.
     */
    private fun selectTab(position: Int) {
        if (position != selectedTab) {
            tabViews[selectedTab].setTextColor(
                ContextCompat.getColor(requireActivity(), com.comm.ui.R.color.coupon_state_gray)
            )
            tabViews[position].setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.comment_body)
            )
            selectedTab = position
            binding.srlLayout.isRefreshing = true
            viewModel.searchArticles(keyword, sortOrder, false)
        }
    }

    /**
     * Requests the first page for the active tab; handlers use this for refresh, retry and first
     * show.
     */
    private fun loadData() {
        when (searchType) {
            NewSearchResultActivity.TAB_SUBJECT -> viewModel.searchArticles(keyword, sortOrder)
            NewSearchResultActivity.TAB_DISCOUNT -> viewModel.searchShops(keyword)
            NewSearchResultActivity.TAB_BARGAIN -> viewModel.searchProducts(keyword)
            NewSearchResultActivity.TAB_USER -> viewModel.searchUsers(keyword)
        }
    }

    /**
     * Lets reloadData run safely even before onCreateView has assigned the lateinit binding.
     */
    private val isBinded: Boolean
        get() = this::binding.isInitialized

    class RestaurantClickListener : ShopAdapter.OnItemClickListener {
        override fun onItemClick(shopId: String) {
            val intent = Intent(RtApplication.getAppContext(), RestaurantDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("shopId", shopId)
            RtApplication.getAppContext().startActivity(intent)
        }
    }

    /**
     * The first time the tab is shown, it always loads and drops any pending flag, since loadData
     * uses the current keyword anyway.
     */
    override fun onFirstVisibilityChange(visible: Boolean) {
        if (visible) {
            isVisibleToUser = true
            pendingLoad = false
            loadData()
        }
    }

    /**
     * Hiding clears pendingLoad, so only a search submitted while hidden (after the last hide) is
     * replayed when the tab comes back.
     */
    override fun onVisibilityChange(visible: Boolean) {
        if (visible) {
            isVisibleToUser = true
            if (pendingLoad) {
                reloadData()
            }
        } else {
            isVisibleToUser = false
            pendingLoad = false
        }
    }

    /**
     * Shows the refresh spinner and, if results are on screen, the loading layout before fetching
     * page one again.
     */
    private fun reloadData() {
        if (isBinded) {
            binding.srlLayout.isRefreshing = true
        }
        if (getSuccessViewVisible()) {
            showLoadingLayout()
        }
        loadData()
    }

    /**
     * Always marks a reload as pending. An empty string keeps the previous keyword but still
     * reloads, and the reload runs now if visible, otherwise on the next show.
     */
    fun submitSearch(s: String) {
        pendingLoad = true
        if (!TextUtils.isEmpty(s)) {
            this.keyword = s
        }
        if (isVisibleToUser) {
            pendingLoad = false
            reloadData()
        }
    }

    /**
     * The sort bar (llScreen) is shown only for the article tab, the only tab that sends
     * sortOrder.
     */
    private fun readArguments() {
        // Throws if the fragment has no arguments; createInstance always sets them.
        searchType = arguments?.getInt("type", NewSearchResultActivity.TAB_SUBJECT)!!
        if (arguments?.getString("search") != null) {
            val search = arguments?.getString("search")
            keyword = search!!
        }
        if (searchType == NewSearchResultActivity.TAB_SUBJECT)
            binding.llScreen.visibility = View.VISIBLE
        else
            binding.llScreen.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated here, after the base view, because readArguments below writes to
        // binding.llScreen and the lateinit binding must exist first; if the base returns no
        // view, the binding root is used instead.
        binding = FmNewSearchResultBinding.inflate(inflater)
        val root: View = view ?: binding.root
        // readArguments comes before observeViewModel, so searchType and keyword are set before
        // any result can arrive.
        readArguments()
        observeViewModel()
        // Shows the loading layout only while the base fragment has no content view yet.
        if (getContentView() == null) showLoadingLayout()
        return root
    }

    companion object {
        const val TAG = "SearchResultFragment"

        /**
         * Gap in dp between grid cells in the article list.
         */
        private const val GRID_SPACING = 8

        /**
         * A null search leaves the default empty keyword, because readArguments only copies a
         * non-null "search" value.
         */
        fun createInstance(type: Int, search: String?): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle().apply {
                putInt("type", type)
                putString("search", search)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
