/*
 * Shows the articles for one topic tag in a two-column staggered grid, with paging,
 * pull-to-refresh and a like toggle on each card. The tag alias and title come from the extras
 * that HotTopicActivity sends. Article pages arrive through the view model's articles LiveData and
 * are placed in the grid the same way as on the hot topic list: the first page replaces the grid
 * and later pages are appended. Like results come back through stateData under the tag
 * "subject_like" with the item position and new count. Tapping a card opens a community list
 * seeded with the current query and the tapped article.
 */
package com.module.discover.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.util.EqualGridSpacingItemDecoration
import com.comm.ui.util.MapHelper
import com.module.discover.R
import com.module.discover.databinding.ActivityTopicDetailBinding
import com.module.discover.model.DiscoverViewModel

@Route(path = "/Discover/TopicDetailActivity")
class TopicDetailActivity : UIActivity<ActivityTopicDetailBinding>() {

    private val viewModel: DiscoverViewModel by lazy {
        ViewModelProviders.of(this).get(DiscoverViewModel::class.java)
    }

    private var adapter: ArticlesAdapter? = null
    /**
     * Read from the "activity_title" extra; it is null when the extra is absent.
     */
    private var title: String? = null
    /**
     * Read from the "search_string" extra; when null, loads send no tag filter.
     */
    private var tagAlias: String? = null

    private fun observeViewModel() {
        viewModel.articles.observe(this, Observer { handleArticlesResult(it) })
        viewModel.stateData.observe(this, Observer { handleStateChange(it!!) })
    }

    private fun handleArticlesResult(result: BaseBean<List<ArticleBean>>?) {
        showContent()
        if (binding.srlLayout.isRefreshing) {
            binding.srlLayout.isRefreshing = false
        }
        // pageIndex 1 replaces the grid, and an empty or null first page shows the empty view
        // instead.
        if (viewModel.pageIndex == 1) {
            if (result!!.data != null) {
                if (result.data!!.isNotEmpty()) {
                    adapter?.setNewData(result.data)
                } else {
                    showEmptyView()
                }
            } else {
                showEmptyView()
            }
        } else {
            result!!.data?.let {
                adapter?.addData(it)
            }
        }
        // Each branch above has already force-unwrapped result, which is why it can be read
        // without a null check here.
        if (result.nextUrl.isNullOrEmpty())
            adapter?.loadMoreEnd()
        else
            adapter?.loadMoreComplete()
    }

    private fun handleStateChange(state: BaseStateBean) {
        // Errors show the error view only for the "subjects" list request, so a failed like leaves
        // the grid visible.
        if (state.state == BaseViewModel.STATE_ERROR) {
            if (state.reqTag == "subjects") {
                showErrorView()
            }
        } else if (state.state == BaseViewModel.STATE_SUCCESS) {
            // On a successful like, the item at state.position has userLiked flipped and likeCount
            // set to state.count. The "like" payload lets the adapter do a partial rebind of that
            // cell.
            if (state.reqTag == "subject_like") {
                (adapter!!.data[state.position] as ArticleBean).userLiked = !(adapter!!.data[state.position] as ArticleBean).userLiked
                (adapter!!.data[state.position] as ArticleBean).likeCount =
                    state.count
                adapter?.notifyItemChanged(state.position, "like")
            }
        }
    }

    override fun onRetry() {
        loadData(false)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        tagAlias = intent.getStringExtra("search_string")
        title = intent.getStringExtra("activity_title")
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecyclerView()
    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder().title(title).build()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_topic_detail

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    private fun initRecyclerView() {
        adapter = ArticlesAdapter()
        // A vertical staggered grid with two spans, and equal spacing of 8.dimenPx between cells.
        val layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        binding.rvSubject.layoutManager = layoutManager
        binding.rvSubject.adapter = adapter
        binding.rvSubject.addItemDecoration(EqualGridSpacingItemDecoration(8.dimenPx))
        adapter?.setOnLoadMoreListener({ onLoadMore() }, binding.rvSubject)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        binding.srlLayout.setOnRefreshListener { onRefresh() }
        binding.fabPublish.setOnClickListener { onViewClick(it) }
    }

    private fun onLoadMore() {
        if (viewModel.isHasMore)
            loadData(true)
    }

    /**
     * A tap on ll_like sends the item's alias and position to likeSubject; the grid only updates
     * once the "subject_like" success state comes back. A tap on iv_avatar opens the author's home
     * page with the author's userAlias.
     */
    private fun onItemChildClick(view: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            R.id.ll_like -> {
                val item = view.data[position] as ArticleBean
                val alias = item.alias
                viewModel.likeSubject(alias, position)
            }
            R.id.iv_avatar -> {
                navigate("/Me/UserHomePageActivity") {
                    val item = view.data[position] as ArticleBean
                    it.withString("useralias", item.user.userAlias)
                }
            }
        }
    }

    /**
     * The target page number assumes 15 items per page. For example, position 0 to 14 gives page
     * 1, and position 32 gives 32 / 15 + 1 = 3.
     */
    private fun onItemClick(view: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val bean = view.data[position] as ArticleBean
        val map = HashMap<String, String>()
        map["location"] = MapHelper.getCoordinateString()
        map["city_id"] = AppPreferences.cityId.toString()
        // tag_alias is added only when this page was opened with a tag. Location and city are
        // always included.
        tagAlias?.let { map["tag_alias"] = it }
        navigate("/App/CommunityListActivity") {
            it.withString("title", title)
                .withString("alias", bean.alias)
                .withString("url", "/v1/subjects")
                .withInt("page", position / 15 + 1)
                .withString("categoryId", null)
                .withSerializable("queryMap", map)
                .withSerializable("data", bean)
        }
    }

    private fun onRefresh() {
        loadData(false)
    }

    /**
     * A fresh map is built on each call. With no tagAlias it stays empty, and loadSubjects then
     * only adds the page number.
     */
    private fun loadData(refresh: Boolean) {
        val map = mutableMapOf<String, String>()
        if (tagAlias != null) {
            map["tag_alias"] = tagAlias!!
            map["location"] = MapHelper.getCoordinateString()
        }
        viewModel.loadSubjects(map, refresh)
    }

    private fun onViewClick(v: View) {
        // 点击暂不处理
    }
}
