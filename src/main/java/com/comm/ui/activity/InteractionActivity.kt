/*
 * Lists one kind of interaction notification (likes, new follows or bookmarks), chosen by the
 * "type" extra, in a paged list with pull-to-refresh and load-more. prepareViewState reads the
 * type and alias, and that type then picks the title, the InteractionViewModel fetch call and the
 * empty-state view. initData registers the observers before the first loadData, so the first
 * page's result reaches them, and the observers write into the adapter built in
 * onSuccessViewCreated through adapter?. calls. Page 1 replaces the list, later pages are
 * appended, and an empty nextUrl ends load-more. Follow and unfollow results return through
 * stateData with the row position, so only that row is redrawn.
 */
package com.comm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.ui.R
import com.comm.ui.adapter.InteractionListAdapter
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.message.InteractionBean
import com.comm.ui.databinding.ActivityInteractionBinding
import com.comm.ui.model.InteractionViewModel

@Route(path = "/Comm/InteractionActivity")
class InteractionActivity : UIActivity<ActivityInteractionBinding>() {

    private var type = 0

    private var alias: String? = null
    private var currentUserAlias: String? = null

    private var adapter: InteractionListAdapter? = null
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(InteractionViewModel::class.java)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        alias = intent.getStringExtra("alias")
        currentUserAlias = AppPreferences.getUserTel()
    }

    /**
     * Each known type maps to a fixed title string; any other type gives a null title to the
     * builder.
     */
    override fun getTitleBean(): TitleBean? {
        val titleStr = when (type) {
            InteractionBean.INTERACTION_TYPE_LIKE -> {
                "收到的赞"
            }
            InteractionBean.INTERACTION_TYPE_FOLLOW -> {
                "新增关注"
            }
            InteractionBean.INTERACTION_TYPE_BOOKMARKED -> {
                "被收藏"
            }
            else -> null
        }
        return TitleBean.Builder().title(titleStr).build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    private fun observeViewModel() {
        viewModel.stateData.observe(this) {
            // Only a successful follow-tagged result is applied: msg holds the row's new follow
            // status, so if row 3 succeeds, row 3 gets the status from msg and only
            // notifyItemChanged(3) runs.
            if (it.state == BaseViewModel.STATE_SUCCESS && it.reqTag == BaseViewModel.TAG_USER_FOLLOW) {
                (adapter?.data?.get(it.position) as InteractionBean).followStatus = it.msg
                adapter?.notifyItemChanged(it.position)
            }
        }
        viewModel.interactionsLiveData.observe(this) { bean ->
            showContent()
            // Stops the pull-to-refresh spinner once any page has arrived.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
            // pageIndex 1 is a first-page load, from the initial load or from a refresh, and
            // replaces the whole list; with null or empty data the empty view for the type is
            // shown.
            if (viewModel.pageIndex == 1) {
                if (bean.data == null || bean.data!!.isEmpty()) {
                    showEmptyView()
                } else {
                    // The data is passed through InteractionBean.changeState with the current type
                    // before it reaches the adapter, both here and on append.
                    adapter?.setNewData(InteractionBean.changeState(bean.data , type))
                }
            } else {
                adapter?.addData(InteractionBean.changeState(bean.data , type))
            }
            // A null or empty nextUrl means no further page, so load-more is ended; otherwise the
            // loading footer is reset for the next load.
            if (TextUtils.isEmpty(bean.nextUrl)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_interaction

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecycler()
    }

    override fun onWidgetClick(view: View) {}

    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshListener {
            // Load-more is turned off while a refresh reloads page 1, so a next-page request does
            // not start during the reload.
            adapter?.setEnableLoadMore(false)
            loadData(false)
        }

        adapter = InteractionListAdapter()
        binding.interactionRecycler.layoutManager = LinearLayoutManager(this)
        binding.interactionRecycler.adapter = adapter
        adapter?.setOnLoadMoreListener({
            // Load-more asks the view model whether more pages remain; if none do, nothing is
            // fetched.
            if (viewModel.hasMore()) {
                loadData(true)
            }
        }, binding.interactionRecycler)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_avatar) {
                this@InteractionActivity.navigate("/Me/UserHomePageActivity") {
                    it.withString("useralias", (adapter.data[position] as InteractionBean).userAlias);
                }
            } else if (view.id == R.id.tv_follow) {
                // The action depends on the row's current status: "FALSE" follows, "FOLLOWING" or
                // "MUTUAL" unfollows, and any other value does nothing. The position is passed so
                // the result in stateData can update that row.
                when ((adapter.data[position] as InteractionBean).followStatus) {
                    "FALSE" -> {
                        viewModel.followUser(
                            (adapter.data[position] as InteractionBean).userAlias,
                            position
                        )
                    }
                    "FOLLOWING", "MUTUAL" -> {
                        viewModel.unfollowUser(
                            (adapter.data[position] as InteractionBean).userAlias,
                            position
                        )
                    }
                }
            } else if (view.id == R.id.container_detail) {
                // The detail area opens the subject's detail only for the like and bookmark types;
                // for the follow type a tap does nothing.
                if (type == InteractionBean.INTERACTION_TYPE_LIKE) {
                    this@InteractionActivity.navigate("/App/DetailActivity") {
                        it.withString("subjectalias", (adapter.data[position] as InteractionBean).subjectAlias);
                    }
                } else if (type == InteractionBean.INTERACTION_TYPE_BOOKMARKED) {
                    this@InteractionActivity.navigate("/App/DetailActivity") {
                        it.withString("subjectalias", (adapter.data[position] as InteractionBean).subjectAlias);
                    }
                }
            }
        }
    }

    /**
     * Dispatches on type: like and bookmark fetches need a non-null alias, the follow fetch needs
     * none, and an unknown type loads nothing. isLoadMore tells the view model whether to fetch
     * the next page or reload the first.
     */
    private fun loadData(isLoadMore: Boolean) {
        when (type) {
            InteractionBean.INTERACTION_TYPE_LIKE -> {
                viewModel.fetchLiked(alias!!, isLoadMore)
            }
            InteractionBean.INTERACTION_TYPE_FOLLOW -> {
                viewModel.fetchFollowNotifications(isLoadMore)
            }
            InteractionBean.INTERACTION_TYPE_BOOKMARKED -> {
                viewModel.fetchBookmarked(alias!!, isLoadMore)
            }
        }
    }

    /**
     * Picks the empty-state text and image for the current type; an unknown type shows nothing.
     */
    private fun showEmptyView() {
        when (type) {
            InteractionBean.INTERACTION_TYPE_LIKE -> {
                showEmptyView("暂时还没有点赞哦~", R.drawable.ic_empty_like)
            }
            InteractionBean.INTERACTION_TYPE_FOLLOW -> {
                showEmptyView("暂无新增关注", R.drawable.ic_empty_follow)
            }
            InteractionBean.INTERACTION_TYPE_BOOKMARKED -> {
                showEmptyView("暂无被收藏", R.drawable.ic_empty_comment)
            }
        }
    }

    /**
     * Retry reloads from the first page.
     */
    override fun onRetry() {
        loadData(false)
    }
}
