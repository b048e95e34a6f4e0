/*
 * Shows a two-column staggered feed of articles near either the device's position or a place the
 * user picked, with pull-to-refresh and load-more. loadData builds the query from the picked place
 * or current coordinate, the city id and, for later pages, the last cursor. The view model's
 * LiveData then fills or extends the adapter. selectPoi opens the picker and, on a result, stores
 * the place and reloads. Like taps return on stateData, which patches the liked item in place.
 */
package com.module.index.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.ui.UIApp
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.util.MapHelper
import com.comm.ui.util.NavigationRouter
import com.daldara.api.value.Location
import com.module.index.R
import com.module.index.databinding.FragmentIndexNearbyBinding
import com.module.index.ui.adapter.IndexNearbyArticleAdapter
import studio.privazo.ruater.api.exception.NoDestinationFoundException
import studio.privazo.ruater.api.gen.RouterRegistry
import studio.privazo.ruater.api.middleware.RouterConnection
import studio.privazo.ruater.api.route.Empty

/**
 * 首页 subject_near 标签：附近的美食分享，地点可以在选点页换成别处。
 */
class IndexNearbyFragment : UIFragment<FragmentIndexNearbyBinding>() {

    /**
     * A getter, but ViewModelProvider returns the same instance for this fragment each time, so
     * fetches and observers share one view model.
     */
    private val viewModel get() = ViewModelProvider(this)[ArticleViewModel::class.java]

    private var articleAdapter: IndexNearbyArticleAdapter? = null
    private var title: String? = null
    private var cursor: String? = null

    /** The picked place as "lon,lat" and its name; null while the own position is used. */
    private var pickedLocation: String? = null
    private var pickedName: String? = null

    override fun getSuccessLayoutId(): Int = R.layout.fragment_index_nearby

    override fun prepareViewState(savedInstanceState: Bundle?) {
        title = arguments?.getString("title")
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        binding.tvCurrentAddress.text = title
        binding.tvAddress.text = getString(R.string.nearby_current_location)
        binding.llAddress.setOnClickListener { selectPoi() }
        binding.tvSwitchAddress.setOnClickListener { selectPoi() }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.refreshLayout.setOnRefreshListener {
            // Only the own position is refreshed; a picked place stays as it is.
            if (pickedLocation == null) UIApp.startOnceLocation()
            loadData(false)
        }
        articleAdapter = IndexNearbyArticleAdapter(mutableListOf())
        binding.rvMain.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvMain.adapter = articleAdapter
        // Load-more asks for the next page only while the view model reports more data.
        articleAdapter?.setOnLoadMoreListener({ if (viewModel.isHasMore) loadData(true) }, binding.rvMain)
        articleAdapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        articleAdapter?.setOnItemClickListener { adapter, _, position -> onItemClick(adapter.data[position] as ArticleBean) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    override fun loadData(loadMore: Boolean) {
        val queryMap: MutableMap<String, Any> = LinkedHashMap()
        // A picked place wins; otherwise the device coordinate from MapHelper is sent.
        queryMap["location"] = pickedLocation ?: MapHelper.getCoordinateString()
        queryMap["city_id"] = AppPreferences.cityId.toString()
        // A fresh load sends no cursor, even when one is stored from an earlier page.
        if (loadMore) {
            cursor?.let { queryMap["cursor"] = it }
        }
        viewModel.fetchArticles(queryMap, loadMore)
    }

    override fun onRetry() {
        loadData(false)
    }

    private fun observeViewModel() {
        // Every response stores its cursor, so the next load-more continues from it.
        viewModel.articlesLiveData.observe(this, { response ->
            cursor = response.cursor
            showSuccessView()
            binding.refreshLayout.isRefreshing = false
            // On page 1 the list is replaced, or the empty view is shown if no data came. Later
            // pages are appended, and an empty later page adds nothing.
            if (viewModel.pageIndex == 1) {
                if (!response.data.isNullOrEmpty()) {
                    articleAdapter?.setNewData(response.data)
                } else {
                    showEmptyView()
                }
            } else {
                response.data?.let { articleAdapter?.addData(it) }
            }
            // An empty or missing nextUrl ends load-more; otherwise the footer is reset for the
            // next page.
            if (response.nextUrl.isNullOrEmpty()) {
                articleAdapter?.loadMoreEnd()
            } else {
                articleAdapter?.loadMoreComplete()
            }
        })
        viewModel.stateData.observe(this, { r ->
            if (r.state == BaseViewModel.STATE_SUCCESS && r.reqTag == "subject_like") {
                // r.position is the index passed to likeSubject in onItemChildClick, so the same
                // row is flipped and its count set from the response.
                val bean = articleAdapter!!.data[r.position]
                bean.userLiked = !bean.userLiked
                bean.likeCount = r.count
                // The "like" payload lets the adapter rebind only the like part of that row.
                articleAdapter!!.notifyItemChanged(r.position, "like")
            } else if (r.state == BaseViewModel.STATE_ERROR && r.reqTag == "v1/subjects") {
                // Only errors of the feed request end the refresh and show the error view; other
                // failures leave the screen as it is.
                binding.refreshLayout.isRefreshing = false
                showErrorView()
            }
        })
    }

    /**
     * Opens the place picker on the current place; the picked place becomes the feed's location.
     */
    private fun selectPoi() {
        // Without a fix the picker opens on the square the carrot list falls back to.
        val location = pickedLocation ?: MapHelper.getCoordinateString().ifEmpty { Location.serialize(Location.peopleSquare) }
        // The picker is titled with the last picked name, then the tab title, then an empty
        // string.
        val input = NearbySelectPoiRoute.In(pickedName ?: title ?: "", location)
        val connection = RouterConnection<NearbySelectPoiRoute.Out>()
        // A route with no registered page throws here rather than doing nothing.
        val destination = RouterRegistry.findDestination(NearbySelectPoiRoute)
            ?: throw NoDestinationFoundException("No page found matching route $NearbySelectPoiRoute")
        val intent = Intent(requireActivity(), destination.java)
        if (NearbySelectPoiRoute.In::class != Empty::class) {
            intent.putExtra("_\$RUATER_INTERNAL_KEY", input)
        }
        connection.attach(requireActivity()).launch(intent)
        connection.onResult {
            pickedName = it.title
            // Stored longitude first, e.g. "120.1,30.2", the same form loadData sends as location.
            pickedLocation = "${it.longitude},${it.latitude}"
            binding.tvAddress.text = it.title
            // Setting isRefreshing from code shows the spinner but does not call the refresh
            // listener, so loadData is called directly.
            binding.refreshLayout.isRefreshing = true
            loadData(false)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as ArticleBean
        when (view.id) {
            R.id.ll_like -> viewModel.likeSubject(bean.alias!!, position)
            R.id.iv_avatar -> navigate("/Me/UserHomePageActivity", {
                it.withString("useralias", bean.user!!.userAlias)
            })
        }
    }

    private fun onItemClick(bean: ArticleBean) {
        // Three targets in order. An isOpenOdyssey article goes through NavigationRouter with its
        // share data. One with a video goes to the video page, and any other goes to the detail
        // page.
        if (bean.isOpenOdyssey) {
            NavigationRouter.openWithShare(bean.type, bean.data, bean.title, bean.share?.title, bean.share?.cover, bean.share?.type, bean.share?.path)
        } else if (bean.video != null) {
            navigate("/Video/VideoPlayActivity", {
                it.withString("subject_alias", bean.alias)
                    .withString("category_id", bean.categoryId)
            })
        } else {
            navigate("/App/DetailActivity", { it.withString("subjectalias", bean.alias) })
        }
    }

    companion object {
        /**
         * title is the tab's nav title, shown over the address line.
         */
        fun newInstance(title: String?): IndexNearbyFragment {
            // The title travels in the arguments, which prepareViewState reads, so it survives
            // recreation of the fragment.
            val fragment = IndexNearbyFragment()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
