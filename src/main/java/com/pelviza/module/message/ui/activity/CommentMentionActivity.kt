/*
 * Shows comment and mention entries in a paged list with swipe-to-refresh and load-more. Results
 * come from MessageViewModel through two LiveData streams observed from initData. onResume,
 * refresh and retry each request the first page with loadCommentMentions(false), while scrolling
 * to the end requests more pages with true. Each result either replaces or extends the adapter
 * data, depending on isLoadMore. The view model's lastCommentId and lastMentionId decide whether
 * paging ends, and taps on parts of a row open other screens.
 */
package com.pelviza.module.message.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.extend.startArouterActivity
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.message.CommentMentionBean
import com.comm.ui.data.event.RefreshUnreadMessage
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityCommentMentionBinding
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.message.model.MessageViewModel
import com.pelviza.module.message.ui.adapter.CommentMentionAdapter

/**
 * 评论和@列表
 */
class CommentMentionActivity : UIActivity<ActivityCommentMentionBinding>() {
    /**
     * Created lazily and scoped to this activity by ViewModelProviders, so the same instance
     * survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this)[MessageViewModel::class.java] }

    /**
     * Null until initViews builds it, so the safe calls skip any work before that.
     */
    private var adapter: CommentMentionAdapter? = null 

    private fun observeData() {
        viewModel.stateObserver.observe(this, Observer {
            handleStatus(it)
        })
        viewModel.commentMentions.observe(this, Observer {
            handleCommentMentions(it)
        })
    }

    private fun handleStatus(status: MessageBean2) {
        // Only state -1 is handled, and it switches to the empty view; other states leave the
        // screen unchanged.
        when (status.state) {
            -1 -> {
                showEmptyView()
            }
        }
    }

    private fun handleCommentMentions(it: BaseBean<*>?) {
        // Every result stops the refresh spinner, shows the content and posts RefreshUnreadMessage
        // so unread counts can be updated.
        binding.refreshLayout.isRefreshing = false
        showContent()
        EventBusHelper.post(RefreshUnreadMessage())
        // The value is assumed non-null, and a null would throw here. On a first page, a non-empty
        // list replaces the data, while a null or empty list shows the empty view.
        if (!it!!.isLoadMore) {
            if (it.data != null && (it.data as Collection<*>).isNotEmpty()){
                adapter?.setNewData(it.data as List<Any?>)
            }else{
                showEmptyView("暂无评论和@你的人", com.module.me.R.drawable.ic_empty_comment)
            }
        } else {
            // A load-more result with no items adds nothing.
            if (it.data != null && (it.data as Collection<*>).isNotEmpty()) {
                adapter?.addData(it.data as Collection<Any?>)
            }
        }
        // Paging ends only when both cursors are "0". For example, lastCommentId "0" with
        // lastMentionId "15" still calls loadMoreComplete.
        if (viewModel.lastCommentId == "0" && viewModel.lastMentionId == "0") {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }

    }

    private fun initViews() {
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        adapter = CommentMentionAdapter()
        binding.interactionRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.interactionRecyclerView.adapter = adapter
        // The adapter calls loadMore when the list is scrolled near its end.
        adapter?.setOnLoadMoreListener(::loadMore, binding.interactionRecyclerView)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.module.me.R.id.container_detail -> {
                    // The cast assumes each row holds a CommentMentionBean.
                    var bean = adapter.data[position] as CommentMentionBean
                    // The "comments" extra carries an empty list and a reply count of 0.
                    val bean1 = BaseBean<Any>().apply {
                        setData(ArrayList<Any>())
                        setReply_total_count(0)
                    }
                    val intent1 = Intent(RtApplication.getAppContext(), CommentsActivity::class.java)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent1.putExtra("alias", bean.alias)
                    intent1.putExtra("nickname", bean.user.name)
                    intent1.putExtra("fromall", true)
                    intent1.putExtra("comments", bean1)
                    intent1.putExtra("fromall", true)
                    intent1.putExtra("position", position)
                    RtApplication.getAppContext().startActivity(intent1)
                }
                R.id.sdv_avatar -> {
                    // Opens the user's home page through the router, keyed by the user's alias.
                    startArouterActivity("/Me/UserHomePageActivity") {
                        withString("useralias", (adapter.data[position] as CommentMentionBean).user.alias)
                    }
                }
                com.comm.ui.R.id.sdv_cover -> {
                    var bean = adapter.data[position] as CommentMentionBean
                    // Opens the detail screen for the entry's alias.
                    val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                    intent.putExtra("subjectalias", bean.alias)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModel.loadCommentMentions(false)
    }


    private fun loadMore() {
        // No request is made once the view model reports no more pages.
        if (viewModel.hasMore) {
            viewModel.loadCommentMentions(true)
        }
    }


    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_comment_mention
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
    }

    override fun initData(extras: Bundle?) {
        // Observers are registered here, so loads started later in onResume reach them.
        observeData()
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title("评论和@").build()
    }

    override fun onRetry() {
        // Retry reloads the first page.
        viewModel.loadCommentMentions(false)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // The first page is reloaded every time the activity returns to the foreground, including
        // after coming back from screens opened by row taps.
        viewModel.loadCommentMentions(false)
    }
}
