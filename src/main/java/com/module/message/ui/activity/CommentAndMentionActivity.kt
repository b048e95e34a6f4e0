/*
 * Shows a list of comments and mentions with pull-to-refresh and load-more, fed by InboxViewModel.
 * initData registers the observers and then asks for the first page with the cursors reset. Each
 * response goes to onCommentLoaded, which replaces the list or appends to it depending on
 * isLoadMore. Paging stops once both cursors come back as "0". A tap on an avatar or a detail area
 * navigates by route using fields of the tapped item.
 */
package com.module.message.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.message.CommentMentionBean
import com.comm.ui.data.event.RefreshUnreadMessage
import com.module.message.R
import com.module.message.databinding.ActivityCommentAndMentionBinding
import com.module.message.model.InboxViewModel
import com.module.message.ui.adapter.CommentAndMentionAdapter

@Route(path = "/Message/CommentAndMentionActivity")
class CommentAndMentionActivity : UIActivity<ActivityCommentAndMentionBinding>() {
    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this)[InboxViewModel::class.java] }
    private var adapter: CommentAndMentionAdapter? = null

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_comment_and_mention
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
                .title("评论和@")
                .build()
    }

    /**
     * Observers are attached first, then the first page is requested with isLoadMore false, which
     * clears both cursors.
     */
    override fun initData(extras: Bundle?) {
        observeState()
        observeData()
        mViewModel.loadComments(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
    }

    override fun onRetry() {
        mViewModel.loadComments(false)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {}

    private fun observeState() {
        // Only STATE_ERROR is acted on here; any other state, such as STATE_SENT, is ignored.
        mViewModel.stateData.observe(this) { baseStateBean: BaseStateBean ->
            val state: Int = baseStateBean.state
            if (state == BaseViewModel.STATE_ERROR) {
                showErrorView()
            }
        }
    }

    private fun observeData() {
        mViewModel.commentMentionData.observe(this) { response: BaseBean<List<CommentMentionBean>> ->
            onCommentLoaded(response)
        }
    }

    private fun initViews() {
        binding.srlLayout.setOnRefreshListener { onRefresh() }
        adapter = CommentAndMentionAdapter(this)
        binding.rvInteraction.layoutManager = LinearLayoutManager(this)
        binding.rvInteraction.adapter = adapter
        // The adapter calls onLoadMore when the list scrolls near its end.
        adapter?.setOnLoadMoreListener(({ onLoadMore() }), binding.rvInteraction)
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onRefresh() {
        mViewModel.loadComments(false)
    }

    private fun onLoadMore() {
        // No request is made when hasMore is false, so the footer stays as it is.
        if (mViewModel.hasMore) {
            mViewModel.loadComments(true)
        }
    }

    private fun onCommentLoaded(response: BaseBean<List<CommentMentionBean>>) {
        // Runs for both first pages and appended pages, so the refresh spinner always stops once a
        // response arrives.
        binding.srlLayout.isRefreshing = false
        showContent()
        // Every loaded page posts an event so unread counts elsewhere can be refreshed.
        EventBusUtils.post(RefreshUnreadMessage()) //刷新未读消息
        // On a first page, a null or empty list shows the empty view in place of the old rows.
        if (!response.isLoadMore) {
            if (response.data != null) {
                val results = response.data!!
                if (results.isNotEmpty()) {
                    adapter?.setNewData(results)
                } else {
                    showEmptyView("暂无评论和@你的人", R.drawable.ic_empty_comment)
                }
            } else {
                showEmptyView("暂无评论和@你的人", R.drawable.ic_empty_comment)
            }
        } else {
            // An appended page with null or empty data adds nothing, but the load-more footer
            // below is still updated.
            if (response.data != null) {
                val results = response.data!!
                if (results.isNotEmpty()) {
                    adapter?.addData(results)
                }
            }
        }
        // Example: cursors "0" and "0" end paging with loadMoreEnd; cursors "0" and "15" call
        // loadMoreComplete so the next scroll to the end can load again.
        if ((mViewModel.lastCommentId == "0") && (mViewModel.lastMentionId == "0")) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The user's alias goes to the home page route under the key "useralias".
            R.id.iv_avatar -> navigate("/Me/UserHomePageActivity", { postcard ->
                postcard.withString("useralias", (adapter.data[position] as CommentMentionBean).user.alias)
            })
            R.id.container_detail -> {
                val commentBean = adapter.data[position] as CommentMentionBean
                // Type "2" opens the detail page with the item's alias, and types other than "1"
                // and "2" do nothing.
                when (commentBean.type) {
                    "1" -> {
                        val response = BaseBean<List<Any>>()
                        response.data = arrayListOf<Any>()
                        response.replyTotalCount = 0
                    }
                    "2" -> {
                        navigate("/App/DetailActivity", { postcard ->
                            postcard.withString("subjectalias", commentBean.alias)
                        })
                    }
                }
            }
        }
    }
}
