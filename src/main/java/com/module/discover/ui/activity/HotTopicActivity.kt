/*
 * Shows a paged list of hot topic tags and opens a topic page when one is tapped. The shared
 * DiscoverViewModel supplies pages through its tags LiveData, and its stateData reports errors by
 * request tag. A result for pageIndex 1 replaces the list, and a later page is appended to it. The
 * adapter's load-more footer is ended or re-armed according to the response's nextUrl.
 */
package com.module.discover.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.TagBean
import com.module.discover.R
import com.module.discover.databinding.ActivityHotTopicBinding
import com.module.discover.model.DiscoverViewModel
import com.module.discover.ui.adapter.HotTopicAdapter

/**
 *  热门话题页
 */
@Route(path = "/Discover/HotTopicActivity")
class HotTopicActivity : UIActivity<ActivityHotTopicBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: DiscoverViewModel by lazy {
        ViewModelProviders.of(this).get(DiscoverViewModel::class.java)
    }
    private var adapter: HotTopicAdapter? = null

    private fun observeViewModel() {
        viewModel.tags.observe(this, Observer { handleTopicsResult(it) })
        // Assumes stateData never emits null, since the value is force-unwrapped.
        viewModel.stateData.observe(this, Observer { handleStateChange(it!!) })
    }

    /**
     * Every result clears the loading layout and stops any running pull-to-refresh spinner before
     * the list is touched.
     */
    private fun handleTopicsResult(result: BaseBean<List<TagBean>>?) {
        showContent()
        if (binding.srlLayout.isRefreshing) {
            binding.srlLayout.isRefreshing = false
        }
        // A first page with null or empty data shows the empty view instead of an empty list; on
        // later pages a null data is ignored.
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
        // An empty or missing nextUrl means there is nothing more to fetch, so loadMoreEnd stops
        // further load-more calls; otherwise loadMoreComplete re-enables them.
        if (result.nextUrl.isNullOrEmpty())
            adapter?.loadMoreEnd()
        else
            adapter?.loadMoreComplete()
    }

    private fun handleStateChange(state: BaseStateBean) {
        // stateData is shared by every request of the view model, so only errors tagged
        // "hot_topic" switch to the error view.
        if (state.state == BaseViewModel.STATE_ERROR && state.reqTag == "hot_topic") {
            showErrorView()
        }
    }

    override fun onRetry() {
        loadData(false)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecyclerView()
    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder().title("热门话题").build()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_hot_topic

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    private fun initRecyclerView() {
        adapter = HotTopicAdapter()
        binding.rvSubject.layoutManager = LinearLayoutManager(this)
        binding.rvSubject.adapter = adapter
        // Binding the listener to rvSubject lets the adapter call onLoadMore as the list nears its
        // end.
        adapter?.setOnLoadMoreListener({ onLoadMore() }, binding.rvSubject)
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        binding.srlLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onLoadMore() {
        // isHasMore comes from the view model, so no request is sent once it reports no further
        // pages. This is the only caller that passes true to loadData.
        if (viewModel.isHasMore)
            loadData(true)
    }

    /**
     * Items marked isOldVersion go to TopicDetailActivity with the tag alias as "search_string"
     * and the content wrapped in # signs as its title. Other items go to the topic page by id.
     */
    private fun onItemClick(view: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val item = view.data[position] as TagBean
        // 旧版调整老的话题详情页，新版跳到新的话题详情界面
        if (item.isOldVersion) {
            navigate("/Discover/TopicDetailActivity") {
                it.withString("search_string", item.alias)
                    .withString("activity_title", "#${item.content}#")
            }
        } else {
            navigate("/Index/TopicActivity") {
                it.withString("id", item.id)
            }
        }
    }

    private fun onRefresh() {
        loadData(false)
    }

    /**
     * Initial load, retry and pull-to-refresh all pass false.
     */
    private fun loadData(refresh: Boolean) {
        viewModel.loadHotTopics(refresh)
    }
}
