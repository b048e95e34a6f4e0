/*
 * Shows a paged list of recommended bloggers of the kind given by the intent's "type" extra. Each
 * row can be followed or unfollowed, can open that blogger's home page, and can load more of the
 * blogger's articles. initData registers the observers before asking MapViewModel for the first
 * page. Three LiveData streams come back: blogger pages, request states that flip follow flags in
 * place, and per-row article lists that the adapter appends.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.event.map.RefreshFollowBloggerEvent
import com.module.index.R
import com.module.index.databinding.ActivityRecommendBloggerBinding
import com.module.index.model.MapViewModel
import com.module.index.ui.adapter.RecommendBloggerAdapter

/**
 * Description:推荐的博主列表
 */
@Route(path = "/Index/RecommendBloggerActivity")
class RecommendBloggerActivity: UIActivity<ActivityRecommendBloggerBinding>() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(MapViewModel::class.java) }
    private var adapter: RecommendBloggerAdapter? = null
    /**
     * Falls back to DEFAULT_TYPE when the intent has no "type" extra. It must be set before
     * initAdapter runs, because the adapter receives it only once, at construction.
     */
    private var type = DEFAULT_TYPE

    override fun getSuccessLayoutId() = R.layout.activity_recommend_blogger

    override fun onRetry() {
        loadBloggers(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initAdapter()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", DEFAULT_TYPE)
    }

    private fun initAdapter() {
        adapter = RecommendBloggerAdapter(type)
        binding.bloggerList.layoutManager = LinearLayoutManager(this)
        binding.bloggerList.adapter = adapter
        adapter?.setOnLoadMoreListener({  loadBloggers(true) }, binding.bloggerList)
        adapter?.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.tv_follow) {
                // The row's current isFollow decides which request is sent. The position goes with
                // the request so the success state can flip that same row. A row with a null
                // userAlias sends nothing.
                if ((baseAdapter.data[position] as UserBean).isFollow) {
                    (baseAdapter.data[position] as UserBean).userAlias?.let { viewModel.unfollowBlogger(it, position) }
                } else {
                    (baseAdapter.data[position] as UserBean).userAlias?.let { viewModel.followBlogger(it, position) }
                }
            } else if (view.id == R.id.iv_avt) {
                navigate("/Me/UserHomePageActivity") { it.withString("useralias", (baseAdapter.data[position] as UserBean).userAlias) }
            }
        }

        // This second listener comes from the adapter's own interface and fetches more articles
        // for one blogger row; the results arrive through articleList.
        adapter?.setOnLoadMoreListener(object : RecommendBloggerAdapter.OnLoadMoreListener {
            override fun onLoadMore(userId: String, res: Int, articleId: Int) {
               viewModel.loadArticles(type, userId, res, articleId)
            }
        })
    }

    override fun getTitleBean() = TitleBean.Builder().left(R.drawable.ic_close_gray).title("推荐博主").build()

    private fun observeViewModel() {
        viewModel.recommendBloggers.observe(this) {
            showContent()
            // On the first page, an empty or null list shows the empty view instead of replacing
            // the data; later pages are only appended.
            if (viewModel.pageIndex == 1) {
                if (it.data != null && !it.data!!.isEmpty()) {
                    adapter?.setNewData(it?.data)
                } else {
                    showEmptyView("暂无博主信息", R.drawable.ic_empty_user)
                }
            } else {
                it.data?.let { list -> adapter?.addData(list) }
            }
            // An empty nextUrl means no further page, so load more is closed; otherwise the footer
            // is reset for the next request.
            if (TextUtils.isEmpty(it.nextUrl)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }
        viewModel.stateData.observe(this) {
            if (it.state == BaseViewModel.STATE_SUCCESS) {
                if ((it.reqTag == "v1/user/follow" || it.reqTag == "v1/user/unfollow")) {
                    // A follow or unfollow success flips the local flag instead of reloading, and
                    // position -1 means no row is tied to the request. The "follow" payload
                    // rebinds only that part of the row.
                    if (it.position != -1) {
                        val isFollow = (adapter?.data!![it.position] as UserBean).isFollow
                        (adapter?.data!![it.position] as UserBean).isFollow = !isFollow
                        adapter?.notifyItemChanged(it.position, "follow")
                    }
                }
            } else if (it.state == BaseViewModel.STATE_ERROR) {
               // Only a failed blogger-list request swaps the screen for the error view; failed
               // follow requests leave the list unchanged.
               if (it.reqTag == "recommend_blogger") showErrorView()
            }
        }
        viewModel.articleList.observe(this) {
            if (it != null) {
                adapter?.appendArticles(it.data!!, it.position)
            }
        }
    }

    private fun loadBloggers(loadMore: Boolean) {
        viewModel.loadRecommendBloggers(loadMore, type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells listeners elsewhere that follow states may have changed while this screen was
        // open.
        EventBusUtils.instance.post(RefreshFollowBloggerEvent())
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadBloggers(false)
    }

    companion object {
        const val DEFAULT_TYPE = 301
        const val SECOND_TYPE = 302
    }
}
