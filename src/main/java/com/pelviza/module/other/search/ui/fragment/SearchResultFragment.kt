/*
 * Shows one kind of search result (subjects, shops, products or users), picked by the integer
 * "type" argument that newInstance stores and initArgument reads. onCreateView binds the layout,
 * reads the type and starts observing the view model. initView then builds the RecyclerView and
 * adapter for that type, the sort tabs and the click listeners. setSearchContent, first
 * visibility, pull-to-refresh and error retry all go through loadData to the view model. Its
 * results return through one LiveData, which the observer routes by code and type to adapter
 * notifications, empty views, toasts or dialogs. The adapters are built on the view model's own
 * lists, so each change to a list must be followed by the matching notify call.
 */
package com.pelviza.module.other.search.ui.fragment

import androidx.lifecycle.Observer
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.base.model.bean.SubjectBean
import com.pelviza.base.model.service.api.BargainsApi
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.base.ui.adapter.BaseListAdapter
import com.pelviza.core.base.util.bind
import com.pelviza.core.base.util.obtainViewModel
import com.pelviza.core.base.util.showToast
import com.pelviza.core.base.view.BaseDaggerFragment
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.library.utils.DisplayUtils
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FmNewSearchResultBinding
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.pelviza.library.others.WrapContentLinearLayoutManager
import com.pelviza.library.utils.ViewUtils
import com.pelviza.library.utils.ShareUtil
import com.pelviza.library.view.SpaceItemDecoration
import com.pelviza.library.view.ToastUtil
import com.pelviza.library.view.dialog.BargainShareDialog
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.detail.ui.activity.FindShopDetailActivity
import com.pelviza.module.diary.detail.ui.activity.ShopDetailActivity
import com.pelviza.module.diary.main.ui.adapter.SubjectListAdapter
import com.pelviza.module.me.homepage.ui.activity.HomePageActivity
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog
import com.pelviza.module.other.search.ui.adapter.SearchBargainAdapter
import com.pelviza.module.other.search.ui.adapter.SearchVagueAdapter
import com.pelviza.module.other.search.vm.SearchResultViewModel

import java.util.ArrayList

import javax.inject.Inject

/**
 * Holds its query in search and its sort in descType. Only the adapter that matches type is ever
 * created, so the other three stay null, and every call on an adapter uses ?. to skip the missing
 * ones.
 */
class SearchResultFragment : BaseDaggerFragment() {

    @Inject
    lateinit var diaryApi: DiaryApi
    @Inject
    lateinit var bargainsApi: BargainsApi
    @Inject
    lateinit var preferences: PreferenceHelper

    /**
     * Only one of these four adapters is non-null, set by initRv for the current type. The
     * observer and listeners touch the others safely through ?..
     */
    private var subjectAdapter: SubjectListAdapter? = null
    private var shopAdapter: SearchVagueAdapter? = null
    private var userAdapter: SearchVagueAdapter? = null
    private var bargainAdapter: SearchBargainAdapter? = null
    /**
     * Index into tvList of the highlighted sort tab. It starts at 0 (tvHot), which matches the
     * initial descType of "hot".
     */
    private var oldTvPosition: Int = 0

    private lateinit var binding: FmNewSearchResultBinding
    /**
     * Defaults to 301 (subjects) until initArgument overwrites it from the arguments. The values
     * 301 to 304 select the subject, shop, product and user branches across initRv, loadData and
     * the observer.
     */
    private var type = 301
    /**
     * The current query. It stays empty until setSearchContent receives a non-empty string that
     * differs from it.
     */
    private var search = ""
    /**
     * Filled in tab order hot, total, new, so that positions 0, 1 and 2 in changeTvPosition map to
     * those three tabs.
     */
    private val tvList = mutableListOf<TextView>()
    /**
     * Sort key passed to searchSubjects. The tab listeners set it before changeTvPosition reloads.
     */
    private var descType = "hot"

    /**
     * Lets setSearchContent run before the view exists: the refresh spinner is only touched once
     * binding has been assigned.
     */
    private fun isBindingInitialized(): Boolean = this::binding.isInitialized

    /**
     * Retry from the error view repeats the load for the current type and query.
     */
    override fun errorViewOnClick() {
        loadData()
    }

    /**
     * Needs binding and type already set by onCreateView. initRv must run before initListener,
     * because initListener attaches click handlers to the adapters that initRv creates.
     */
    override fun initView(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        initRv()
        initCategory()
        initListener()

        return binding
    }

    /**
     * Rebuilds the tab list from scratch on each call, so repeated view creation does not pile up
     * duplicate entries.
     */
    private fun initCategory() {
        tvList.run {
            clear()
            add(binding.tvHot)
            add(binding.tvTotal)
            add(binding.tvNew)
        }
        // Colours only the selected tab here. The unselected colour for the others is left to the
        // layout until changeTvPosition greys out a previous one.
        tvList[oldTvPosition].setTextColor(ContextCompat.getColor(activity!!, R.color.comment_body))
    }

    /**
     * Binds the layout itself and falls back to binding.root when the superclass returns no view.
     * Arguments and the observer are set up here, before initView uses the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        var view = super.onCreateView(inflater, group, bundle)

        binding =
            bind<FmNewSearchResultBinding>(this,
                R.layout.fm_new_search_result)

        if (view == null) {
            view = binding.root
        }

        // Must run before initRv, because initRv branches on type.
        initArgument()
        initObserver()

        // The empty view is created only once per view instance.
        if (emptyView == null) {
            createEmptyView()
        }

        return view
    }

    /**
     * Loads the first page only when the fragment becomes visible, so a hidden result tab makes no
     * request.
     */
    override fun onFirstUserVisible(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            loadData()
        }
    }

    /**
     * Entry point for a new query. An identical or empty string is ignored, so repeating the same
     * search does not reload. Example: with search "tea", calling with "tea" does nothing, while
     * calling with "coffee" shows the spinner, stores the new query and calls loadData.
     */
    fun setSearchContent(s: String) {
        if (search != s) {
            if (s.isNotEmpty()) {
                // May be called before onCreateView, so the spinner is only touched if the binding
                // exists.
                if (isBindingInitialized()) {
                    binding.srlLayout.isRefreshing = true
                }

                search = s

                // If the previous query showed the empty view, it is recreated before the new load
                // so the result list can show again.
                if (isEmptyViewShown()) {
                    createEmptyView()
                }

                loadData()
            }
        }
    }

    /**
     * A missing "type" key falls back to 301. The sort bar llScreen is shown only for subjects,
     * the one type whose load uses descType.
     */
    private fun initArgument() {
        type = arguments?.getInt("type", 301)!!

        if (type == 301) {
            binding.llScreen.visibility = View.VISIBLE
        } else {
            binding.llScreen.visibility = View.GONE
        }
    }

    /**
     * Switches the highlighted sort tab and reloads subjects with the new descType. Example: with
     * tab 0 active, tapping tvNew passes 2, so tvHot turns grey, tvNew takes the active colour and
     * oldTvPosition becomes 2. Tapping the active tab again does nothing.
     */
    private fun changeTvPosition(newTvPosition: Int) {
        if (newTvPosition != oldTvPosition) {
            tvList[oldTvPosition].setTextColor(
                ContextCompat.getColor(activity!!, R.color.coupon_state_gray)
            )
            tvList[newTvPosition].setTextColor(
                ContextCompat.getColor(activity!!, R.color.comment_body)
            )

            oldTvPosition = newTvPosition

            // Shows the spinner while the re-sorted list loads. The observer turns it off on
            // success.
            binding.srlLayout.isRefreshing = true

            // Always loads subjects, because the sort tabs are visible only when type is 301. The
            // false argument marks this as a fresh load rather than a next page.
            viewModel.searchSubjects(search, descType, false)
        }
    }

    /**
     * Loads the first page for the current type with the current query. For subjects it also
     * passes the current sort.
     */
    private fun loadData() {
        when (type) {
            301 -> viewModel.searchSubjects(search, descType)
            302 -> viewModel.searchShops(search)
            303 -> viewModel.searchProducts(search)
            304 -> viewModel.searchUsers(search)
        }
    }

    /**
     * Picks the layout manager, adapter and load-more trigger for the type. Each adapter wraps the
     * view model's list directly, so the observer only has to notify it after the list changes.
     */
    private fun initRv() {
        when (type) {
            301 -> {
                // Subjects use a two-column vertical staggered grid. The 4dp side padding plus the
                // 8dp item spacing set the gaps around the cards.
                binding.rvResult.layoutManager =
                        CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                subjectAdapter = SubjectListAdapter(viewModel.subjectList, binding.rvResult)
                binding.rvResult.setPadding(ViewUtils.dpToPx(4), 0, ViewUtils.dpToPx(4), 0)
                binding.rvResult.addItemDecoration(
                    SpaceItemDecoration(
                        ViewUtils.dpToPx(
                            8
                        )
                    )
                )
                binding.rvResult.adapter = subjectAdapter

                // The subject adapter raises its own load-more event, and each event asks for the
                // next page (true) with the same query and sort.
                subjectAdapter?.setLoadMoreListener(object :
                    BaseListAdapter.LoadMoreListener {
                    override fun onLoadMore() {
                        viewModel.searchSubjects(search, descType, true)
                    }
                })
            }
            302 -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity as Context)

                shopAdapter = SearchVagueAdapter(viewModel.shopList, 302)
                binding.rvResult.adapter = shopAdapter

                // Shops detect the end of the list by hand: a load fires when scrolling stops with
                // the last item visible.
                binding.rvResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val lastVisiblePosition =
                            linearLayoutManager.findLastVisibleItemPosition()
                        val visibleItemCount = linearLayoutManager.childCount
                        // Index of the last item. Example: with 20 items it is 19, so a load
                        // starts once findLastVisibleItemPosition reaches 19.
                        val totalItemCount = linearLayoutManager.itemCount - 1
                        // Requires visible children, the idle state, the last item on screen and a
                        // non-empty query. Scrolling an empty list, or one with no query, never
                        // requests more.
                        if (visibleItemCount > 0 &&
                            newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisiblePosition >= totalItemCount &&
                            !TextUtils.isEmpty(search)
                        ) {
                            // Shows a loading footer. Its row sits at index shopList.size, just
                            // after the data, and the insert is posted so it does not run inside
                            // the scroll callback. The observer later removes it at that same
                            // index.
                            shopAdapter?.setLoadingMore(true)
                            binding.rvResult.post {
                                shopAdapter?.notifyItemInserted(viewModel.shopList.size)
                            }

                            viewModel.searchShops(search, true)
                        }
                    }
                })
            }
            303 -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity as Context)

                bargainAdapter = SearchBargainAdapter(viewModel.bargainList)
                binding.rvResult.adapter = bargainAdapter

                // Products and users use the shared DisplayUtils load-more hook. Each shows a
                // footer at index list.size and then requests the next page.
                DisplayUtils.setOnLoadMoreListener(binding.rvResult, object : DisplayUtils.OnLoadMoreListener {
                    override fun onLoadMore() {
                        bargainAdapter?.setLoadingMore(true)
                        binding.rvResult.post {
                            bargainAdapter?.notifyItemInserted(viewModel.bargainList.size)
                        }

                        viewModel.searchProducts(search, true)
                    }
                })
            }
            304 -> {
                binding.rvResult.layoutManager = WrapContentLinearLayoutManager(activity as Context)

                userAdapter = SearchVagueAdapter(viewModel.userList, 304)
                binding.rvResult.adapter = userAdapter

                DisplayUtils.setOnLoadMoreListener(binding.rvResult, object :
                    DisplayUtils.OnLoadMoreListener {
                    override fun onLoadMore() {
                        userAdapter?.setLoadingMore(true)
                        binding.rvResult.post {
                            userAdapter?.notifyItemInserted(viewModel.userList.size)
                        }
                        viewModel.searchUsers(search, true)
                    }
                })
            }
        }
    }

    /**
     * The sort tabs set descType before changeTvPosition reloads. Pull-to-refresh reloads the
     * first page for any type. The adapter listeners are attached only to the adapter that exists.
     */
    fun initListener() {
        binding.tvHot.setOnClickListener {
            descType = "hot"
            changeTvPosition(0)
        }

        binding.tvTotal.setOnClickListener {
            // The total tab passes an empty descType to the search.
            descType = ""
            changeTvPosition(1)
        }

        binding.tvNew.setOnClickListener {
            descType = "latest"
            changeTvPosition(2)
        }

        binding.srlLayout.setOnRefreshListener {
            loadData()
        }

        // Item clicks use the application context, which is why FLAG_ACTIVITY_NEW_TASK is added to
        // each intent. Starting an activity from a non-Activity context requires that flag.
        subjectAdapter?.setOnItemClickListener(object : SubjectListAdapter.ItemClickListener {
            override fun onItemClick(
                position: Int,
                bean: SubjectBean,
                subjectAlias: String,
                editable: Boolean
            ) {
                run {
                    val intent = Intent(
                        RtApplication.getAppContext(),
                        DetailActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The bean is read from the view model's list by position, not taken from the
                    // callback's bean argument.
                    intent.putExtra("databean", viewModel.subjectList[position])
                    intent.putExtra("subjectalias", subjectAlias)
                    intent.putExtra("editable", editable)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }
        })

        shopAdapter?.setOnItemSearchVagueClickListener(object :
            SearchVagueAdapter.OnItemSearchVagueClickListener {
            override fun onItemSearchVagueClick(tipBean: SearchTipBean) {
                // Saves only the title and type into history as a new bean. The tapped bean is not
                // stored.
                val bean = SearchTipBean()
                bean.title = tipBean.title
                bean.type = tipBean.type
                viewModel.putHistory(bean)

                // A "poi" item opens ShopDetailActivity with amap_id, and a "shop" item opens
                // FindShopDetailActivity with shopId. Any other type is recorded in history but
                // opens nothing.
                if ("poi" == tipBean.type) {
                    val intent = Intent(
                        RtApplication.getAppContext(),
                        ShopDetailActivity::class.java
                    )
                    intent.putExtra("amap_id", tipBean.alias)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                } else if ("shop" == tipBean.type) {
                    val intent = Intent(
                        RtApplication.getAppContext(),
                        FindShopDetailActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("shopId", tipBean.alias)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }
        })

        userAdapter?.setOnItemSearchVagueClickListener(object :
            SearchVagueAdapter.OnItemSearchVagueClickListener {
            override fun onItemSearchVagueClick(tipBean: SearchTipBean) {
                val bean = SearchTipBean()
                // User history entries take their title from user_name_display and have their type
                // fixed to "user".
                bean.title = tipBean.user_name_display
                bean.type = "user"
                viewModel.putHistory(bean)

                val intent = Intent(
                    RtApplication.getAppContext(),
                    HomePageActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("useralias", tipBean.user_alias)
                RtApplication.getAppContext().startActivity(intent)
            }
        })

        // Every bargain callback reads the item from viewModel.bargainList by the adapter
        // position, so the list and the adapter must stay in sync.
        bargainAdapter?.setOnItemSearchBargainClickListener(object :
            SearchBargainAdapter.OnItemSearchBargainClickListener {
            override fun onUserClick(position: Int) {
                val bargainBean = viewModel.bargainList[position]

                val intent = Intent(
                    RtApplication.getAppContext(),
                    HomePageActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("useralias", bargainBean.bargainExtra.user.alias)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onSubjectClick(position: Int) {
                val bargainBean = viewModel.bargainList[position]

                val intent = Intent(
                    RtApplication.getAppContext(),
                    DetailActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("subjectalias", bargainBean.bargainExtra.subjectAlias)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onBargainClick(position: Int) {
                val bargainBean = viewModel.bargainList[position]

                // Statuses -1, 0 and 15 trigger a bargain request through the view model. Any
                // other status opens the share dialog instead.
                if (bargainBean.bargainStatus == -1 ||
                    bargainBean.bargainStatus == 0 ||
                    bargainBean.bargainStatus == 15
                ) {
                    viewModel.bargain(bargainBean.bargainId, position)
                } else {
                    // The dialog's mini-program share forwards the type, text and base64 image to
                    // ShareUtil and reports the outcome with a toast.
                    val dialog = BargainShareDialog.newInstance(bargainBean)
                    dialog.setOnWeixinLiteClickListener(object :
                        BargainShareDialog.OnWeixinLiteClickListener {
                        override fun onWeixinLiteClick(
                            type: Int,
                            title: String,
                            desc: String,
                            imageUrl: String,
                            base64: String
                        ) {
                            ShareUtil.share(
                                activity,
                                type.toString(),
                                title,
                                base64,
                                base64,
                                desc,
                                object : ShareUtil.ShareCallBack {
                                    override fun onShareSuccess() {
                                        ToastUtil.showToast("分享成功")
                                    }

                                    override fun onShareError() {
                                        ToastUtil.showToast("分享失败")
                                    }
                                }
                            )
                        }
                    })

                    // The dialog is added through the child fragment manager.
                    // commitAllowingStateLoss avoids an exception if the state is already saved,
                    // at the cost of possibly dropping the dialog.
                    val ft = childFragmentManager.beginTransaction()
                    ft.add(dialog, "BargainShareDialog")
                    ft.commitAllowingStateLoss()
                }
            }

            // The bookmark toggle is sent with its position, and BOOKMARK_SUCCESS later refreshes
            // that row.
            override fun onBookmarkClick(position: Int) {
                val bargainBean = viewModel.bargainList[position]

                viewModel.postBargainBookmark(bargainBean.bargainId, position)
            }

            override fun onDetailClick(position: Int) {
                val bargainBean = viewModel.bargainList[position]

                val intent = Intent(
                    RtApplication.getAppContext(),
                    BargainDetailActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("productId", bargainBean.bargainId)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop when the view is destroyed.
     * DATA_LIST_SUCCESS stops the spinner and branches on type(). The other codes handle errors,
     * bargain state changes, the end of paging, bookmarks and a failed bargain.
     */
    private fun initObserver() {
        viewModel.resultLiveData().observe(viewLifecycleOwner, Observer {
            if (it!!.code() == SearchResultViewModel.DATA_LIST_SUCCESS) {
                if (emptyView == null) {
                    hideEmptyView()
                }
                binding.srlLayout.isRefreshing = false

                // Subject results always rebind the whole list. An empty list shows the empty view
                // instead.
                if (it.type() == SearchResultViewModel.SUBJECT_LIST_SUCCESS) {
                    if (viewModel.subjectList.size == 0) {
                        showEmptyView(R.drawable.icon_search_empty, "没有找到相关内容，换个词试试吧")
                    } else {
                        hideEmptyView()
                        subjectAdapter?.notifyDataSetChanged()
                    }
                } else if (it.type() == SearchResultViewModel.SHOP_LIST_SUCCESS) {
                    // A page load (isRefresh true) removes the footer at position() and inserts
                    // count() rows there. Example: with 10 shops and a 10-item page, position is
                    // 10, so the footer at 10 goes away and rows 10 to 19 are added.
                    if (it.isRefresh()) {
                        shopAdapter?.setLoadingMore(false)
                        shopAdapter?.notifyItemRemoved(it.position())
                        shopAdapter?.notifyItemRangeInserted(it.position(), it.count())
                    } else {
                        // A first-page load shows the empty view for zero results. Otherwise it
                        // clears the footer and rebinds everything.
                        if (viewModel.shopList.size == 0) {
                            showEmptyView(R.drawable.icon_search_empty, "没有找到相关餐厅，换个词试试吧")
                        } else {
                            hideEmptyView()
                            shopAdapter?.setLoadingMore(false)
                            shopAdapter?.notifyDataSetChanged()
                        }
                    }
                } else if (it.type() == SearchResultViewModel.BARGAIN_LIST_SUCCESS) {
                    if (it.isRefresh()) {
                        bargainAdapter?.setLoadingMore(false)
                        bargainAdapter?.notifyItemRemoved(it.position())
                        bargainAdapter?.notifyItemRangeInserted(it.position(), it.count())
                    } else {
                        if (viewModel.bargainList.size == 0) {
                            showEmptyView(R.drawable.icon_search_empty, "没有找到相关店铺，换个词试试吧")
                        } else {
                            hideEmptyView()
                            bargainAdapter?.setLoadingMore(false)
                            bargainAdapter?.notifyDataSetChanged()
                        }
                    }
                } else if (it.type() == SearchResultViewModel.USER_LIST_SUCCESS) {
                    if (it.isRefresh()) {
                        userAdapter?.setLoadingMore(false)
                        userAdapter?.notifyItemRemoved(it.position())
                        userAdapter?.notifyItemRangeInserted(it.position(), it.count())
                    } else {
                        if (viewModel.userList.size == 0) {
                            showEmptyView(R.drawable.icon_search_empty, "没有找到相关用户，换个词试试吧")
                        } else {
                            hideEmptyView()
                            userAdapter?.setLoadingMore(false)
                            userAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else if (it.code() == -1) {
                showErrorView()
            } else if (it.code() == SearchResultViewModel.CHANGE_BARGAIN_STATE) {
                // The non-null payload marks a partial change, which lets RecyclerView rebind the
                // same holder instead of treating the row as fully replaced.
                bargainAdapter?.notifyItemChanged(it.position(), ArrayList<Any>(0))
            } else if (it.code() == SearchResultViewModel.CHANGE_BARGAIN_STATE_END) {
                bargainAdapter?.notifyItemChanged(it.position(), ArrayList<Any>(0))
            } else if (it.code() == 7001) {
                when (type) {
                    301 -> showToast(this@SearchResultFragment, "不能加载更多")
                    302 -> {
                        shopAdapter?.setLoadingMore(false)
                        shopAdapter?.notifyItemRemoved(viewModel.shopList.size)

                        showToast(this@SearchResultFragment, "不能加载更多")
                    }
                    303 -> {
                        bargainAdapter?.setLoadingMore(false)
                        bargainAdapter?.notifyItemRemoved(viewModel.bargainList.size)

                        showToast(this@SearchResultFragment, "不能加载更多")
                    }
                    304 -> {
                        userAdapter?.setLoadingMore(false)
                        userAdapter?.notifyItemRemoved(viewModel.userList.size)

                        showToast(this@SearchResultFragment, "不能加载更多")
                    }
                }
            } else if (it.code() == SearchResultViewModel.BOOKMARK_SUCCESS) {
                bargainAdapter?.notifyItemChanged(it.position())
                // Both toasts come after refreshing the row, and isRefresh() picks which one to
                // show.
                if (it.isRefresh()) {
                    showToast(this@SearchResultFragment, "已置顶")
                } else {
                    showToast(this@SearchResultFragment, "已取消置顶")
                }
            } else if (it.code() == SearchResultViewModel.BARGAIN_FAIL) {
                val bindTelDialog =
                    BindTelDialog.newInstance(
                        "提示",
                        "请先完善您的账号信息",
                        "绑定手机号"
                    )
                bindTelDialog.setOnBindTelClickListener(object :
                    BindTelDialog.BindTelClickListener {
                    override fun onConfirm() {
                        val intent = Intent(
                            RtApplication.getAppContext(),
                            BindPhoneNumberActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("requestType", 302)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                })

                // The dialog is shown only while a fragment manager is attached, so an update
                // arriving after detachment shows nothing.
                val fragmentManager = fragmentManager
                if (null != fragmentManager) {
                    bindTelDialog.show(fragmentManager, "bind_tel")
                }
            }
        })
    }

    /**
     * Created on first access, which comes from initObserver in onCreateView, so the injected APIs
     * and preferences must already be set by then.
     */
    private val viewModel by lazy {
        obtainViewModel(
            this, SearchResultViewModel(
                diaryApi,
                bargainsApi,
                preferences
            )
        )
    }

    /**
     * The only place that sets "type" in the arguments. A fragment built any other way falls back
     * to 301.
     */
    companion object {
        fun newInstance(type: Int): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
