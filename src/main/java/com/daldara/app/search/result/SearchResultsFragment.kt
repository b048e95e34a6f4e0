/*
 * Shows one tab of search results in a two-column staggered list built by an Epoxy controller,
 * feeding every click back to the result view model or turning it into a screen navigation. The
 * fragment copies the activity-wide query, location and tab into its own view model, then collects
 * that model's UI state, updates the refresh spinner and error view, and hands the state to the
 * controller to rebuild. The controller turns each data item into exactly one model, in order, so
 * an adapter position equals an index into the state's data. Paging is requested from two places:
 * the layout manager after each layout, and the binding of an invisible trailing model.
 */
package com.daldara.app.search.result

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.extend.dimenPx
import com.comm.ui.util.MapHelper
import com.daldara.api.Button
import com.daldara.api.NavigateAction
import com.daldara.api.search.TopicSection
import com.daldara.app.search.SearchViewModel
import com.daldara.app.search.epoxy.BargainCardViewModel
import com.daldara.app.search.epoxy.LoadState
import com.daldara.app.search.epoxy.LoadingView
import com.daldara.app.search.epoxy.LoadingViewModel
import com.daldara.app.search.epoxy.ShopResultViewModel
import com.daldara.app.search.epoxy.ShopSectionViewModel
import com.daldara.app.search.epoxy.SortFilterToolbarView
import com.daldara.app.search.epoxy.SortFilterToolbarViewModel
import com.daldara.app.search.epoxy.SubjectCardViewModel
import com.daldara.app.search.epoxy.TopicSectionViewModel
import com.daldara.app.search.epoxy.UserResultViewModel
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.EqualSpacingItemDecoration
import com.daldara.app.search.support.MyDividerItemDecoration
import com.daldara.app.search.support.RecyclerViewAwareErrorViewManager
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.ShopSearchItem
import com.daldara.app.search.support.ShopSectionItem
import com.daldara.app.search.support.SortFilterToolbarItem
import com.daldara.app.search.support.StickyStaggeredGridLayoutManager
import com.daldara.app.search.support.SubjectCard
import com.daldara.app.search.support.TopicSectionItem
import com.daldara.app.search.support.UserSearchItem
import com.daldara.app.search.support.handleNavigate
import com.daldara.app.search.support.toArticleBean
import com.daldara.app.search.support.toBargainItem
import com.module.index.R
import com.module.index.databinding.FragmentSearchResultsBinding
import com.module.index.ui.dialog.BargainShareDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Must be created through newInstance, because the tab is read from the "type" argument and
 * requireArguments throws when no arguments were set.
 */
class SearchResultsFragment : Fragment() {

    /**
     * Scoped to this fragment, so each tab keeps its own results, while the search view model is
     * shared with the activity and holds the query.
     */
    private val resultViewModel: SearchResultRxViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Lazy, so the first read happens in onCreate after currentTab is assigned, and the tag then
     * includes the tab.
     */
    private val tagName: String by lazy { "SearchResultsFragment[${resultViewModel.currentTab}]" }
    private val tab: SearchTab by lazy { requireArguments().getSerializable("type") as SearchTab }

    lateinit var binding: FragmentSearchResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view is built, since the controller, the error icon choice and the
        // shopFirst flag all depend on the tab.
        resultViewModel.currentTab = tab
        Log.i(tagName, "fragment view model is $resultViewModel")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultsBinding.inflate(layoutInflater)
        // The callbacks are passed in the controller's constructor order, so swapping two entries
        // of the same type would still compile but route clicks to the wrong handler. The last one
        // switches the shared search view model to the SHOP tab.
        val controller = SearchEpoxyController(
            resultViewModel::loadMore,
            this::handleTopicClick,
            this::navigateToUserPage,
            resultViewModel::handleLikeButton,
            this::handleBargainButton,
            resultViewModel::setSortButton,
            resultViewModel::handleUserResultButtonClicked,
            this::handleNavigation,
            resultViewModel::handleBookmarkClicked,
            { searchViewModel.selectTab(SearchTab.SHOP) }
        )
        controller.setDebugLoggingEnabled(true)
        // Uses two columns; items that call useFullSpan stretch across both, and the others fill
        // one column.
        val stickyLayoutManager: StickyStaggeredGridLayoutManager =
            object : StickyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Takes the highest of the last visible positions across both spans. The
                    // adapter count includes the two loading models added after the data, so with
                    // 18 data items (count 20) the check is 18 >= 18 once position 17, the last
                    // data item, is visible.
                    val lastVisiblePos: Int =
                        findLastVisibleItemPositions(null).maxOrNull()!!
                    // Load the next page once the end of the list is almost visible.
                    if (lastVisiblePos + 1 >= (controller.adapter.itemCount - 2)) {
                        Log.d(tagName, "should do extra load")
                        resultViewModel.loadMore()
                    }
                }
            }
        // The callback only sets the icon and button text for the state it is given. The icon is
        // tab-specific only for EMPTY on the SHOP or USER tab. ERROR and the ALL tab keep the
        // default icon.
        val errorViewManager = RecyclerViewAwareErrorViewManager(
            binding.searchList,
            stickyLayoutManager,
            binding.rootLayout
        ) { state ->
            var icon =
                R.drawable.ic_empty_normal_vec
            when (state) {
                RecyclerViewAwareErrorViewManager.State.EMPTY -> {
                    when (tab) {
                        SearchTab.ALL -> {}
                        SearchTab.SHOP -> icon = R.drawable.ic_empty_shop_vec
                        SearchTab.USER -> icon = R.drawable.ic_empty_user_vec
                    }
                    binding.errorImage.setImageResource(icon)
                    binding.retryButton.text = "暂无相关内容哦~"
                }
                RecyclerViewAwareErrorViewManager.State.ERROR -> {
                    binding.errorImage.setImageResource(icon)
                    binding.retryButton.text = "出错啦，点击重试"
                }
                else -> {}
            }
        }
        binding.run {
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    swipeRefreshLayout.context,
                    com.comm.video.R.color.colorPrimary
                )
            )
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
            searchList.run {
                setControllerAndBuildModels(controller)
                layoutManager = stickyLayoutManager
                addItemDecoration(EqualSpacingItemDecoration(dimenPx(8)))
                addItemDecoration(
                    MyDividerItemDecoration(
                        requireContext()
                    ) { itemPosition: Int ->
                        var expanded = false
                        try {
                            val current = controller.adapter.getModelAtPosition(itemPosition)
                            val next =
                                controller.adapter.getModelAtPosition(itemPosition + 1)
                            expanded = isFullSpanItem(current) && isFullSpanItem(next)
                        } catch (e: IndexOutOfBoundsException) {
                        }
                        expanded
                    })
            }
            // Tapping the retry button and pulling to refresh both call requestRefresh.
            retryButton.setOnClickListener(::onErrorViewClick)
        }

        // The query is copied once now and then again on every change, so the result view model
        // always searches the activity's current text.
        searchViewModel.query.observe(viewLifecycleOwner, ::onQueryChanged)
        resultViewModel.run {
            query.value = searchViewModel.query.value
            location = MapHelper.getLocation()
            // Shop results are put first only while a search is active and this is the SHOP tab.
            shopFirst = searchViewModel.searchActive && currentTab == SearchTab.SHOP
        }

        resultViewModel.state.onEach { state: SearchResultRxViewModel.UiState ->
            Log.d(tagName, "ui received data size: ${state.data.size}, content: $state")
            binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
            // The flag takes the value returned by the error view manager. It is read in
            // buildModels to replace the loading footer's state with IDLE.
            controller.shouldHideLoadingView = when (state.loadState) {
                LoadState.FAILED -> {
                    errorViewManager.showAtLastItem(
                        RecyclerViewAwareErrorViewManager.State.ERROR
                    )
                }
                LoadState.EMPTY -> {
                    errorViewManager.showAtLastItem(
                        RecyclerViewAwareErrorViewManager.State.EMPTY
                    )
                }
                else -> {
                    errorViewManager.hideErrorView()
                }
            }
            // The state is stored before requestModelBuild because buildModels reads it from this
            // field rather than taking it as a parameter.
            controller.state = state
            controller.requestModelBuild()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    private fun handleBargainButton(position: Int) {
        // The position comes from the bargain card, and the cast holds because adapter positions
        // line up with data indices.
        val item = resultViewModel.state.value.data[position] as BookmarkableBargain
        // When the status equals 5, a share dialog is shown and its result is passed along with
        // the position. Any other status calls the view model directly.
        if (item.bargain.bargain_status == 5) {
            val ft = childFragmentManager.beginTransaction()
            val dialog = BargainShareDialog.createForItem(item.toBargainItem())
            dialog.setListener { resultViewModel.handleBargainPriceButtonClicked(position, it) }
            ft.add(
                dialog,
                "Bargain_Share_Dialog"
            )
            ft.commit()
        } else {
            resultViewModel.handleBargainPriceButtonClicked(position)
        }
    }

    private fun handleNavigation(position: Int) {
        // Topic and toolbar items do nothing here. Section, user and shop items navigate only when
        // their action is a NavigateAction. Subject cards and bargains open routed screens with
        // their own extras.
        when (val item: SearchItem = resultViewModel.state.value.data[position]) {
            is TopicSectionItem -> {}
            is ShopSectionItem -> {
                // Any action that is not a NavigateAction becomes null, so the tap is ignored.
                item.section.button.action.let { if (it is NavigateAction) it else null }
                ?.let(NavigateAction::handleNavigate)
            }
            is SubjectCard -> ARouter
                .getInstance()
                .build("/App/CommunityListActivity")
                .apply {
                    withString("title", item.title)
                    withString("alias", item.alias)
                    withSerializable("data", item.toArticleBean())
                    // The target screen gets the endpoint and the current query so it can load
                    // more subject results itself.
                    withString("url", "/v4/search/subject")
                    withSerializable(
                        "queryMap",
                        hashMapOf("q" to searchViewModel.query.value)
                    )
                }.navigation()
            is BookmarkableBargain -> ARouter
                .getInstance()
                .build("/App/BargainDetailActivity")
                .withString("productId", item.bargain.id.toString())
                .navigation()
            is UserSearchItem -> {
                item.value.action.let { if (it is NavigateAction) it else null }?.let(
                    NavigateAction::handleNavigate
                )
            }
            is ShopSearchItem -> {
                item.shop.action.let { if (it is NavigateAction) it else null }
                ?.let(NavigateAction::handleNavigate)
            }
            is SortFilterToolbarItem -> {}
        }
    }

    /**
     * Topic tags carry their own item instead of a position because a whole section shares one
     * model.
     */
    private fun handleTopicClick(item: TopicSection.TagItem) {
        item.action.let { if (it is NavigateAction) it else null }?.let {
            it.handleNavigate()
        }
    }

    /**
     * Only shop and user result models count as full-width rows for the divider, even though other
     * models also use full span.
     */
    private fun isFullSpanItem(model: EpoxyModel<*>): Boolean {
        return model is ShopResultViewModel || model is UserResultViewModel
    }

    /**
     * Reached from a subject card's more button. It opens the author's home page by alias, and
     * positions that hold other item types are ignored.
     */
    private fun navigateToUserPage(position: Int) {
        when (val item: SearchItem = resultViewModel.state.value.data[position]) {
            is SubjectCard -> ARouter
                .getInstance()
                .build("/Me/UserHomePageActivity")
                .withString("useralias", item.subject.user.user_alias)
                .navigation()
            else -> {}
        }
    }

    private fun onQueryChanged(q: String) {
        Log.d(tagName, "new q: $q")
        resultViewModel.query.value = q
    }

    private fun onRefresh() {
        resultViewModel.requestRefresh()
    }

    private fun onErrorViewClick(view: View) {
        resultViewModel.requestRefresh()
    }

    companion object {
        /**
         * Stores the tab in the arguments bundle so it is there again when the system recreates
         * the fragment.
         */
        fun newInstance(type: SearchTab): SearchResultsFragment {
            return SearchResultsFragment().apply {
                val data = Bundle().apply {
                    putSerializable("type", type)
                }
                arguments = data
            }
        }
    }

    /**
     * Keeps no data of its own besides the last state and the footer flag. It rebuilds all models
     * from state on each requestModelBuild and reports clicks as adapter positions through the
     * callbacks.
     */
    class SearchEpoxyController(
        val onLoadMore: () -> Unit,
        val onTagItemClicked: (TopicSection.TagItem) -> Unit,
        val onUserClicked: (Int) -> Unit,
        val onSubjectLiked: (Int) -> Unit,
        val onBargainClicked: (Int) -> Unit,
        val onToolbarButtonClicked: (Button) -> Unit,
        val onUserResultButtonClicked: (Int) -> Unit,
        val onItemClicked: (Int) -> Unit,
        val onBookmarkClicked: (Int) -> Unit,
        val onShopMoreButtonClicked: () -> Unit,
    ) : EpoxyController(), StickyHeaderCallbacks {
        /**
         * True while the error or empty view is shown, so the footer does not also show loading or
         * failure.
         */
        var shouldHideLoadingView = false
        var state: SearchResultRxViewModel.UiState? = null
        override fun buildModels() {
            // Builds nothing until the fragment has delivered its first state.
            val state = this.state ?: return
            state.data.forEachIndexed { index: Int, item: SearchItem ->
                when (item) {
                    is TopicSectionItem -> TopicSectionViewModel()
                        .id("topic")
                        .setTagClickedListener {
                            // Every topic model uses the same id, so there is one topic section at
                            // most.
                            onTagItemClicked(it)
                        }
                        .setTags(item.value.data)
                        .setOnBindListener { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                    is ShopSectionItem -> ShopSectionViewModel()
                        .id("shop")
                        .setSection(item.section)
                        .setItemClickedListenerWithModel {
                                m,
                                v,
                                _,
                                p,
                            ->
                            onItemClicked(p)
                        }
                        .setMoreButtonClickedListenerWithModel { m, v, _, p ->
                            onShopMoreButtonClicked()
                        }
                        .setOnModelBoundListener { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                    is SortFilterToolbarItem -> SortFilterToolbarViewModel()
                        .id("toolbar")
                        .setState(
                            with(item.toolbar) {
                                // The toolbar state pairs the toolbar with the selected sort
                                // button from the UI state, so the highlight follows the view
                                // model on each rebuild.
                                SortFilterToolbarView.SortFilterToolbarState(
                                    this,
                                    state.selectedSortButton
                                )
                            }.also { Log.d("SearchResultsFragment", "new toolbar: $it") }
                        )
                        .setOnButtonClicked(onToolbarButtonClicked)
                        .setOnBoundListener { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                    is SubjectCard -> SubjectCardViewModel()
                        .id(item.alias)
                        .setDescription(item.title)
                        .setSelected(item.isUserLiked)
                        .setPosition(item.likeCount)
                        .setAsset(item.cover)
                        .setImageUrl(item.shopName)
                        .setSubtitle(item.distance)
                        .setAssetId(item.userAvt)
                        .setTitle(item.userName)
                        .setLikeButtonClickedListener { m, v, _, p ->
                            onSubjectLiked(p)
                        }
                        .setMoreButtonClickedListener { m, v, _, p ->
                            onUserClicked(p)
                        }
                        .setActionClickedListener { m, v, _, p ->
                            onItemClicked(p)
                        }
                    is BookmarkableBargain -> BargainCardViewModel()
                        .setIds(item.bargain.id)
                        .setTitle(item.bargain.title)
                        .setImageUrl(item.bargain.cover)
                        .setTag(item.bargain.price.now.display)
                        .setName(item.bargain.price.origin.display)
                        .setSubtitle(item.bargain.name)
                        .setInfo(item.bargain.region.orEmpty())
                        .setLabel(item.bargain.bargain_count.toString())
                        .setLayoutRes(item.bargain.bargain_status)
                        .setPrice(item.bargain.bargain_status_label)
                        .setAvt(item.bargain.view_count.toString())
                        .setShown(item.bookmarked)
                        .setOnButtonClickedListener { m, v, _, p ->
                            onBookmarkClicked(p)
                        }
                        .setOnItemClickedListener { m, v, _, p ->
                            onItemClicked(p)
                        }
                        .setOnItemLongClickedListener { m, v, _, p ->
                            onBargainClicked(p)
                        }
                        .setOnBindListener { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                    is ShopSearchItem -> ShopResultViewModel()
                        .id(item.shop.title, index.toLong())
                        .withAddress(item.shop.cover)
                        .withSubtitle(item.shop.title)
                        .withQuery(item.shop.subtitle)
                        .withTags(item.shop.labels)
                        .withTitle(item.shop.right_text)
                        .onModelClick { m, v, _, p ->
                            Log.d("SearchResultsFragment", "shop result section clicked $p")
                            // Shop ids combine the title with the index, so two shops with the
                            // same title still get different ids.
                            onItemClicked(p)
                        }
                        .onBind { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                    is UserSearchItem -> UserResultViewModel()
                        .id(item.value.alias)
                        .setName(item.value.title)
                        .setInfo(item.value.subtitle)
                        .setAvt(item.value.avt)
                        .setFollowState(item.followState)
                        .setButtonClickedListener { m, v, _, p ->
                            onUserResultButtonClicked(p)
                        }
                        .setItemClickedListener { m, v, _, p ->
                            onItemClicked(p)
                        }
                        .onBind { m, v, p ->
                            useFullSpan(m, v, p)
                        }
                }.addTo(this)
            }
            // Both trailing ids include the hash of the last item. When a page adds items, the ids
            // change and Epoxy binds new models, so the invisible model's bind listener fires
            // again and asks for the next page. While the last item stays the same, the ids stay
            // the same.
            val lastItemHash = state.data.lastOrNull().hashCode()
            // Invisible item whose binding requests the next page.
            LoadingViewModel()
                .id("invisible-$lastItemHash")
                .withState(LoadState.IDLE)
                .onModelBoundListener { m, v, p -> loadingBound(m, v, p) }
                .addTo(this)
            // The visible footer shows the load state unless the error view has taken over, and
            // then it is shown as IDLE.
            LoadingViewModel()
                .id("loading-$lastItemHash")
                .withState(
                    if (shouldHideLoadingView) LoadState.IDLE
                    else state.loadState
                )
                .withLayoutRes(dimenPx(36))
                .onModelBoundListener { m, v, p -> useFullSpan(m, v, p) }
                .addTo(this)
        }

        /**
         * Runs on each bind of the invisible model. It requests the next page and makes the model
         * full width so it sits below both columns.
         */
        private fun loadingBound(model: LoadingViewModel, view: LoadingView, position: Int) {
            Log.d("SearchResultsFragment", "calling onLoadMore")
            onLoadMore.invoke()
            useFullSpan(model, view, position)
        }

        /**
         * Replaces the view's layout params with a staggered-grid copy that is marked full span,
         * so the item covers both columns whatever params it had before.
         */
        private fun useFullSpan(model: EpoxyModel<*>, view: View, position: Int) {
            val lp: StaggeredGridLayoutManager.LayoutParams =
                StaggeredGridLayoutManager.LayoutParams(view.layoutParams)
            lp.isFullSpan = true
            view.layoutParams = lp
        }

        /**
         * Makes only the sort and filter toolbar sticky. A position outside the adapter counts as
         * not a header instead of throwing.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return try {
                adapter.getModelAtPosition(position) is SortFilterToolbarViewModel
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                false
            }
        }
    }
}
