/*
 * Shows one user's published, bookmarked or liked diaries in a two-column staggered grid, chosen
 * by the type argument. Above the grid is a header view with the latest and nearby tabs, an
 * address bar and a horizontal category list. initData sets up the view model observers, the
 * header and the list, then calls loadData. For TYPE_MY that call asks for subject tabs first, and
 * the tabs observer picks the subject alias; the other types pick it at once. Results come back
 * through LiveData: articles fill or extend the grid, a new category list starts a first-page
 * load, and drafts rebuild a single draft card in front of the article rows.
 */
package com.module.me.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.ui.UIApp
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.SubjectCategoryBean
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.data.event.RefreshFragmentMessage
import com.comm.ui.data.event.RefreshMeSubjectMessage
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.comm.ui.util.MapHelper
import com.module.me.R
import com.module.me.databinding.FragmentUserArticleBinding
import com.module.me.databinding.HeadUserArticleBinding
import com.module.me.model.PersonalViewModel
import com.module.me.ui.adapter.SubjectCategoryAdapter
import com.module.me.ui.adapter.UserArticlesAdapter
import com.module.me.ui.support.EqualSpacingItemDecoration
import studio.privazo.ruater.api.exception.NoDestinationFoundException
import studio.privazo.ruater.api.gen.RouterRegistry
import studio.privazo.ruater.api.middleware.RouterConnection
import studio.privazo.ruater.api.route.Empty
import java.util.HashMap

class UserArticleFragment : UIFragment<FragmentUserArticleBinding>() {

    /**
     * The three TYPE values choose the list alias, the empty-state text and the URL passed to the
     * community list. Any other value, including the default 0 when no arguments are set, matches
     * none of them.
     */
    companion object {
        const val TYPE_MY = 201

        const val TYPE_COLLECTION = 202

        const val TYPE_LIKE = 203

        /**
         * onActivityResult compares against this request code before it reads a PoiItem from the
         * result.
         */
        private const val POI_REQUEST_CODE = 1128

        /**
         * The bundle keys written here must match the ones prepareViewState reads back. isSelf
         * defaults to false, and the subject and draft counts default to 0.
         */
        fun newInstance(
            alias: String, type: Int,
            isSelf: Boolean = false, subjectCount: Int = 0, draftCount: Int = 0
        ): UserArticleFragment {
            val fragment = UserArticleFragment()
            val bundle = Bundle()
            bundle.putString("userAlias", alias)
            bundle.putInt("type", type)
            bundle.putBoolean("isSelf", isSelf)
            bundle.putInt("subject_count", subjectCount)
            bundle.putInt("draft_count", draftCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in initList and null until then, so every use before initData is skipped by the safe
     * calls.
     */
    private var articlesAdapter: UserArticlesAdapter? = null

    private var categoryAdapter: SubjectCategoryAdapter? = null

    private var userName: String? = null

    private var userAlias: String? = null

    private var type = 0

    private var isSelf = false

    /**
     * The selected category, or null for all categories. It is kept equal to
     * categoryAdapter.selectedId, and it is reset to null when a new category list does not
     * contain it.
     */
    private var categoryId: String? = null

    private var subjectCount = 0

    private var draftCount = 0

    /**
     * The lazy block calls requireContext, so the first read must happen while the fragment is
     * attached. Only the selectedTabIndex observer reads it.
     */
    private val activeTabBackground by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_user_push_count_bg)
    }

    private val inactiveTabBackground by lazy {
        ColorDrawable(Color.TRANSPARENT)
    }

    private val viewModel: PersonalViewModel by lazy {
        ViewModelProvider(this).get(PersonalViewModel::class.java)
    }

    /**
     * Inflated once and reused. initData adds its root as the adapter header, so each data row
     * sits one adapter position after its data index.
     */
    private val headBinding: HeadUserArticleBinding by lazy {
        HeadUserArticleBinding.inflate(layoutInflater)
    }

    /**
     * Holds the article rows received across all pages, without the draft card. This lets the
     * drafts observer put a fresh card in front of the same rows.
     */
    private val items = mutableListOf<MultiItemEntity>()

    /**
     * The latest draft list from the view model. Only its size and its first entry reach the UI.
     */
    private val drafts = mutableListOf<SubjectAggregate>()

    /**
     * 启动位置选择器
     */
    private fun launchLocationPicker() {
        if (viewModel.address == null || viewModel.location == null) {
            ToastUtils.showTextToast("无法获取定位信息")
            return
        }
        val context: Context = requireActivity()
        val route = NearbySelectPoiRoute
        val input = NearbySelectPoiRoute.In(
            viewModel.address.toString(),
            viewModel.location.toString()
        )
        val connection = RouterConnection<NearbySelectPoiRoute.Out>()
        // Looks up the activity registered for the route. If none is registered, the click ends in
        // this exception rather than a toast.
        val destination = RouterRegistry.findDestination(route)
            ?: throw NoDestinationFoundException("No page found matching route $route")
        val intent = Intent(context, destination.java)
        intent.addFlags(0)
        // The input goes in under the router's internal key only when the route's input type is
        // not Empty. An output type other than Empty makes the launch go through the connection,
        // so the picked place can reach onResult below.
        if (NearbySelectPoiRoute.In::class != Empty::class) {
            intent.putExtra("_\$RUATER_INTERNAL_KEY", input)
        }
        if (NearbySelectPoiRoute.Out::class == Empty::class) {
            context.startActivity(intent)
        } else {
            connection.attach(context).launch(intent)
        }
        // The picked place becomes the header address and the view model's address and location. The
        // "my" subjects then reload for it.
        connection.onResult {
            headBinding.tvAddress.text = it.title
            viewModel.address = it.title
            viewModel.location = "${it.longitude},${it.latitude}"
            viewModel.updateSubjectAlias(userAlias ?: "", "my")
        }
    }

    /**
     * Maps type to the endpoint path given to the community list. TYPE_COLLECTION gives bookmarks,
     * TYPE_LIKE gives likes, and TYPE_MY or any other value keeps the subjects path.
     */
    private fun buildUrl(): String {
        var url = "/v1/user/subjects"
        when (type) {
            TYPE_COLLECTION -> {
                url = "v1/user/bookmarks"
            }
            TYPE_LIKE -> {
                url = "v3/user/likes"
            }
        }
        return url
    }

    /**
     * Returns at most one draft card, and an empty list when there are no drafts. The card holds
     * the draft count and a cover taken from the first draft: its first image path, or its first
     * video path when it has no image. For example, three drafts whose first has only a video give
     * a card of 3 with that video path.
     */
    private fun buildHeaderItems(): List<UserArticlesAdapter.DraftSubjectItem> {
        return drafts.firstOrNull()?.run {
            listOf(
                UserArticlesAdapter.DraftSubjectItem(
                    drafts.size,
                    images.firstOrNull()?.image?.path ?: video.firstOrNull()?.path
                )
            )
        } ?: emptyList()
    }

    private fun loadSubjects() {
        // An unknown type gives a null alias.
        val alias = when (type) {
            TYPE_MY -> {
                "my"
            }
            TYPE_COLLECTION -> "collection"
            TYPE_LIKE -> "like"
            else -> null
        }
        // userAlias must not be null here, or the !! throws. loadData checks it before making any
        // of these calls.
        viewModel.updateSubjectAlias(userAlias!!, alias)
    }

    private fun loadData() {
        // Only TYPE_MY fetches tabs first, and its subjectTabs observer then calls loadSubjects.
        // The subject load therefore waits until the tab bar is set up.
        if (type == TYPE_MY) {
            viewModel.loadSubjectTabs(userAlias!!)
        } else {
            loadSubjects()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initHeaderViews() {
        // Clearing both categoryId and the adapter's selection before the full reload makes the
        // next category list fall back to all subjects.
        headBinding.llSelfSubjectCount.setOnClickListener {
            categoryId = null
            categoryAdapter?.selectedId = null
            loadData(false)
        }
        headBinding.tvSubjectTabLatest.setOnClickListener {
            // Both tabs reload with the "my" alias. The near tab first refreshes the view model's
            // address and location.
            viewModel.selectedTabIndex.value = 0
            viewModel.updateSubjectAlias(userAlias ?: "", "my")
        }
        headBinding.tvSubjectTabNear.setOnClickListener {
            // When no POI name is known, the literal fallback text is shown and stored as the
            // address. The coordinates are still taken from MapHelper.
            val place = UIApp.getPoiName() ?: "定位失败"
            val location = MapHelper.getCoordinateString()
            viewModel.address = place
            viewModel.location = location
            headBinding.tvAddress.text = place
            viewModel.selectedTabIndex.value = 1
            viewModel.updateSubjectAlias(userAlias ?: "", "my")
        }
        // 重新定位刷新附近数据
        headBinding.tvCurrentAddress.setOnClickListener {
            // Requests one location fix, then clicks the near tab after 1000 ms, so that its
            // handler reads the POI name and coordinates again.
            UIApp.startOnceLocation()
            val delayTime = 1000L
            headBinding.tvSubjectTabNear.postDelayed({
                headBinding.tvSubjectTabNear.performClick()
            }, delayTime)
        }
        // 点击地址区域 -> 启动位置选择器
        headBinding.llAddress.setOnClickListener {
            launchLocationPicker()
        }
        // 点击POI图标 -> 启动位置选择器
        headBinding.tvSwitchAddress.setOnClickListener {
            launchLocationPicker()
        }
        categoryAdapter = SubjectCategoryAdapter()
        headBinding.rvCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        headBinding.rvCategory.adapter = categoryAdapter
        categoryAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SubjectCategoryBean
            // A click on the category that is already selected does nothing. When nothing is
            // selected, any item loads.
            if (categoryAdapter!!.selectedId != null && categoryAdapter!!.selectedId == item.id) {
                return@setOnItemClickListener
            }
            categoryId = item.id
            categoryAdapter?.selectedId = categoryId
            // The last argument is false here, as in the category observer. Only the load-more
            // listener passes true.
            viewModel.loadUserSubjects(userAlias!!, type, isSelf, categoryId, false)
        }
        // The count row shows only on the user's own list.
        headBinding.llSelfSubjectCount.visibility =
            if (type == TYPE_MY) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.articles.observe(this, {
            showSuccessView()
            dismissLoadingDialog()
            // Page 1 replaces the grid. An empty page leaves only the draft card, if any, and
            // shows the empty state. A filled page shows the draft card plus the rows and reveals
            // the category list.
            if (viewModel.pageIndex == 1) {
                if (it.data.isNullOrEmpty()) {
                    items.clear()
                    articlesAdapter?.setNewData(buildHeaderItems())
                    showEmptyState()
                } else {
                    items.clear()
                    items.addAll(it.data as Collection<MultiItemEntity>)
                    headBinding.rvCategory.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    articlesAdapter?.setNewData(
                        buildHeaderItems() + (it.data as Collection<MultiItemEntity>)
                    )
                }
            } else {
                // Later pages are appended to both items and the adapter, so the two stay in step.
                items.addAll(it.data as Collection<MultiItemEntity>)
                articlesAdapter?.addData(it.data as Collection<MultiItemEntity>)
            }
            // An empty or null nextUrl closes load-more; otherwise it is reopened for the next
            // page.
            if (TextUtils.isEmpty(it.nextUrl)) {
                articlesAdapter?.loadMoreEnd()
            } else {
                articlesAdapter?.loadMoreComplete()
            }
        })
        viewModel.stateData.observe(this, {
            if (it.state == BaseViewModel.STATE_SUCCESS) {
                if (it.reqTag == "subject_like") {
                    // it.position is the data index that was passed to likeSubject, and the type
                    // check skips the draft card. The like flag is flipped locally and the count
                    // is taken from the response. The notify call adds 1 for the header view and
                    // sends the "like" payload.
                    if (articlesAdapter!!.data[it.position] is ArticleBean) {
                        (articlesAdapter!!.data[it.position] as ArticleBean).userLiked =
                            !(articlesAdapter!!.data[it.position] as ArticleBean).userLiked
                        (articlesAdapter!!.data[it.position] as ArticleBean).likeCount =
                            it.count
                        articlesAdapter?.notifyItemChanged(it.position + 1, "like")
                    }
                } else if (it.reqTag == "max_recommend") {
                    // A max_recommend success reloads the list and drafts through loadData(false).
                    loadData(false)
                }
            } else if (it.state == BaseViewModel.STATE_ERROR) {
                // Only a user_subjects failure swaps in the error view; other failures are ignored
                // here.
                if (it.reqTag == "user_subjects") {
                    showErrorView()
                    dismissLoadingDialog()
                }
            }
        })
        viewModel.subjectTabs.observe(this, {
            // A tab is shown, with its server name, only if a bean with that value arrives, and
            // absent tabs are hidden. If a value repeats, the later name wins. The subject load
            // follows in every case.
            var isShowLatest = false
            var isShowNearby = false
            for (bean in it) {
                if (bean.value == "latest") {
                    headBinding.tvSubjectTabLatest.visibility = View.VISIBLE
                    headBinding.tvSubjectTabLatest.text = bean.name
                    isShowLatest = true
                }
                if (bean.value == "near") {
                    headBinding.tvSubjectTabNear.visibility = View.VISIBLE
                    headBinding.tvSubjectTabNear.text = bean.name
                    isShowNearby = true
                }
            }
            if (!isShowLatest) {
                headBinding.tvSubjectTabLatest.visibility = View.GONE
            }
            if (!isShowNearby) {
                headBinding.tvSubjectTabNear.visibility = View.GONE
            }
            loadSubjects()
        })
        // 监听 Tab 选中态变化（含程序自动选中），动态设置 background drawable
        viewModel.selectedTabIndex.observe(this, {
            // Index 1 marks the near tab as active. 0, null or any other value marks the latest
            // tab as active.
            if (viewModel.selectedTabIndex.value == 1) {
                headBinding.tvSubjectTabLatest.background = inactiveTabBackground
                headBinding.tvSubjectTabNear.background = activeTabBackground
            } else {
                headBinding.tvSubjectTabLatest.background = activeTabBackground
                headBinding.tvSubjectTabNear.background = inactiveTabBackground
            }
            // 根据选中 Tab 的 value 控制 POI 容器的显示/隐藏
            val currentTab = viewModel.getSelectedTab()
            // The POI container shows only while the selected tab's value is "near", including
            // when the selection is made by code.
            if (currentTab != null && currentTab.value == "near") {
                headBinding.containerPoi.visibility = View.VISIBLE
            } else {
                headBinding.containerPoi.visibility = View.GONE
            }
        })
        // 监听分类数据变化，更新 RecyclerView
        viewModel.subjectCategories.observe(this, {
            showSuccessView()
            dismissLoadingDialog()
            // Checks whether the kept categoryId is still in the new list. A null list leaves find
            // false, so the selection is cleared.
            var find = false
            it?.forEach { item ->
                if (categoryId == item.id) {
                    find = true
                }
            }
            categoryAdapter?.setNewData(it)
            // 列表没有categoryId
            if (!find) {
                categoryId = null
            }
            // Every new category list starts a first-page load with the surviving category, or
            // with null for all.
            viewModel.loadUserSubjects(userAlias!!, type, isSelf, categoryId, false)
        })

        // The drafts replace the old ones, and the header is rebuilt in front of the cached
        // article rows. Load-more stays open only while more pages remain.
        viewModel.draftSubjects.observe(this, {
            drafts.clear()
            drafts.addAll(it)
            binding.emptyLayout.visibility = View.GONE
            articlesAdapter?.setNewData(buildHeaderItems() + items)
            // nextUrl is read from the last articles value. Before any articles arrive it counts
            // as empty, and load-more ends.
            if (TextUtils.isEmpty(viewModel.articles.value?.nextUrl)) {
                articlesAdapter?.loadMoreEnd()
            } else {
                articlesAdapter?.loadMoreComplete()
            }
        })
    }

    private fun initList() {
        articlesAdapter = UserArticlesAdapter(this, type)
        // Two vertical columns with 8 dp of equal spacing.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.articleList.layoutManager = staggeredGridLayoutManager
        binding.articleList.addItemDecoration(EqualSpacingItemDecoration(UIUtil.dipToPx(8)))
        binding.articleList.adapter = articlesAdapter
        articlesAdapter?.setOnLoadMoreListener({
            // When hasMore is false, the load-more callback requests nothing.
            if (viewModel.hasMore) {
                viewModel.loadUserSubjects(userAlias!!, type, isSelf, categoryId, true)
            }
        }, binding.articleList)
        articlesAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // position is the data index. stateData later returns it, and the like update is
                // applied at that index.
                R.id.ll_like -> {
                    // 处理点赞的功能
                    viewModel.likeSubject(
                        (adapter.data[position] as ArticleBean).alias,
                        position
                    )
                }
                R.id.iv_avatar -> {
                    // 处理头像
                    navigate(
                        "/Me/UserHomePageActivity",
                        { it.withString("useralias", (adapter.data[position] as ArticleBean).user.userAlias) }
                    )
                }
            }
        }
        articlesAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MultiItemEntity
            // The draft card opens the draft screen with no extras.
            if (item is UserArticlesAdapter.DraftSubjectItem) {
                navigate(
                    "/Me/SubjectDraftActivity",
                    { }
                )
            } else if (item is ArticleBean) {
                // Falls back to the stored user name when setUserName was not called or was given
                // null.
                val name = userName ?: AppPreferences.userName
                val queryMap = HashMap<String, String?>()
                if (isSelf) {
                    queryMap["isSelf"] = "yes"
                }
                queryMap["user_alias"] = userAlias
                queryMap["location"] = MapHelper.getCoordinateString()
                // page is (position + 1) / 15 + 1 with integer division. Positions 0 to 13 give
                // page 1, 14 to 28 give page 2, and 29 gives page 3.
                navigate("/App/CommunityListActivity", {
                    it.withString("title", name)
                        .withString("alias", item.alias)
                        .withString("url", buildUrl())
                        .withInt(
                            "page",
                            position.plus(1)
                                .div(15).plus(1)
                        )
                        .withString("categoryId", item.categoryId)
                        .withSerializable("data", item)
                        .withSerializable("queryMap", queryMap)
                })
            }
        }
    }

    /**
     * A type outside the three shows the empty layout with its icon and text unchanged.
     */
    private fun showEmptyState() {
        binding.emptyLayout.visibility = View.VISIBLE
        when (type) {
            TYPE_MY -> {
                binding.emptyIcon.setImageResource(R.drawable.ic_empty_subject)
                binding.emptyText.text = "还没有发布小日记哦~"
            }
            TYPE_COLLECTION -> {
                binding.emptyIcon.setImageResource(R.drawable.ic_empty_bookmark)
                binding.emptyText.text = "还没有收藏日记哦~"
            }
            TYPE_LIKE -> {
                binding.emptyIcon.setImageResource(R.drawable.ic_empty_follow)
                binding.emptyText.text = "还没有喜欢小日记哦~"
            }
        }
    }

    /**
     * 更新用户名
     */
    fun setUserName(userName: String?) {
        // Read only when an article is clicked, as the title of the community list.
        this.userName = userName
    }

    override fun onRetry() {
        loadData(false)
    }

    /**
     * With refresh true, only the drafts are reloaded, and only for the user's own list. With
     * false, the tabs or subjects are reloaded as well. A null alias stops both with a toast.
     */
    override fun loadData(refresh: Boolean) {
        if (userAlias == null) {
            ToastUtils.showTextToast("用户ID不能为空")
            return
        }
        if (!refresh) {
            loadData()
        }
        if (isSelf) {
            viewModel.getAllDraftSubject()
        }
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // Without arguments every field keeps its default. userAlias stays null, so each later
        // loadData stops at its toast.
        if (arguments == null) {
            return
        }
        userAlias = requireArguments().getString("userAlias")
        type = requireArguments().getInt("type")
        isSelf = requireArguments().getBoolean("isSelf")
        subjectCount = requireArguments().getInt("subject_count")
        draftCount = requireArguments().getInt("draft_count")
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_user_article

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Both message types trigger the same full reload.
     */
    override fun onEventBusMessage(message: Any) {
        if (message is RefreshFragmentMessage.Me) {
            loadData(false)
        } else if (message is RefreshMeSubjectMessage) {
            loadData(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reacts only to a successful result for POI_REQUEST_CODE that carries data.
        if (resultCode == Activity.RESULT_OK && requestCode == POI_REQUEST_CODE && intent != null) {
            val poiItem = intent.getParcelableExtra<PoiItem>("poiItem")
            // 记录到 ViewModel
            viewModel.address = poiItem?.title
            // A null PoiItem or a missing point leaves both parts empty, which gives "," as the
            // location. The near-tab click that follows reloads the "my" subjects.
            viewModel.location = "${poiItem?.latLonPoint?.longitude ?: ""}," +
                "${poiItem?.latLonPoint?.latitude ?: ""}"
            // 触发切换定位的选项卡
            headBinding.tvSubjectTabNear.performClick()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before loadData, so the first results are received.
        // addHeaderView needs the adapter that initList creates.
        observeViewModel()
        initHeaderViews()
        initList()
        articlesAdapter?.addHeaderView(headBinding.root)
        loadData(false)
    }

    override fun onViewClick(view: View) {

    }

    /**
     * 更新小日记个数
     */
    @SuppressLint("SetTextI18n")
    fun setSubjectCount(count: Int) {
        subjectCount = count
    }

    /**
     * 更新草稿个数
     */
    @SuppressLint("SetTextI18n")
    fun setDraftCount(count: Int) {
        // Counts given before the fragment reaches CREATED are dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        draftCount = count
    }
}
