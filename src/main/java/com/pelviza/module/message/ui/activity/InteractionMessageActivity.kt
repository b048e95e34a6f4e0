/*
 * Shows one category of interaction notifications (likes, new followers, comments, bookmarks or
 * mentions) in a paged list, with the category picked by the integer "type" extra.
 * prepareViewState reads "type" and "alias" first, because the title, every fetch and the empty
 * view branch on them. initData subscribes to the view model's LiveData before the first fetch, so
 * no result is missed. Refresh and load-more both go through fetchData, and results come back
 * through onInteractionsLoaded, which replaces the list or appends to it depending on the view
 * model's page. Follow-button taps call the view model, which reports back through stateObserver
 * to update that row.
 */
package com.pelviza.module.message.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.event.RefreshUnreadMessage
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.msg.InteractionBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityInteractionMessageBinding
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.message.model.MessageViewModel
import com.pelviza.module.message.ui.adapter.InteractionsAdapter

/**
 * ARouter registers this path, so other modules can open the screen with a path-based navigation
 * call instead of a class reference.
 */
@Route(path = "/App/InteractionMessage")
class InteractionMessageActivity : UIActivity<ActivityInteractionMessageBinding>(){

    /**
     * Category code from the "type" extra; it stays 0 when the extra is missing, and 0 matches
     * none of the TYPE_ constants.
     */
    private var type = 0
    /**
     * Alias passed to the view model for the like, collect and mention categories.
     */
    private var alias: String? = null
    /**
     * Created in initRecyclerView; updateFollowState dereferences it with !!, so rows must be set
     * up before any follow result arrives.
     */
    private var adapter : InteractionsAdapter?= null

    /**
     * Values expected in the "type" extra; each drives the title, the fetch call and the
     * empty-state text.
     */
    companion object {
        const val TYPE_LIKE = 101 // 点赞
        const val TYPE_FOLLOW = 102 // 关注
        const val TYPE_COMMENT = 103 // 评论
        const val TYPE_COLLECT = 104 // 收藏
        const val TYPE_MENTION = 105 // 提到我的
    }

    private val viewModel: MessageViewModel by lazy { ViewModelProviders.of(this).get(MessageViewModel::class.java) }

    override fun getSuccessLayoutId(): Int = R.layout.activity_interaction_message

    override fun getTitleBean(): TitleBean? {

        // Any unknown type, including the default 0, produces an empty title.
        val title = when(type){
            TYPE_LIKE -> {
                "收到的赞"
            }

            TYPE_FOLLOW -> {
                "新增关注"
            }

            TYPE_MENTION -> {
                "@我的"
            }

            TYPE_COLLECT ->{
                "被收藏"

            }

            TYPE_COMMENT ->{
                "评论和@"
            }

            else -> {
                ""
            }
        }
        return TitleBean.Builder().title(title).build()
    }

    override fun onRetry() {
        fetchData(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecyclerView()
    }

    /**
     * Runs before the data and title logic need type and alias, which read these values directly.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type",0)
        alias = intent.getStringExtra("alias")
    }

    /**
     * Observers are registered before fetchData so the first response is delivered to
     * onInteractionsLoaded.
     */
    override fun initData(savedInstanceState: Bundle?) {

        observeViewModel()

        fetchData(false)
    }

    override fun onWidgetClick(view: View) {

    }

    private fun initRecyclerView(){
        // Pull-to-refresh requests the first page again; the spinner is cleared in
        // onInteractionsLoaded.
        binding.srlLayout.setOnRefreshListener {
            onRefresh()
        }
        this.adapter = InteractionsAdapter()

        binding.rvInteraction.layoutManager = LinearLayoutManager(this)
        binding.rvInteraction.adapter = adapter
        // The adapter calls onLoadMore when the list scrolls to its end; loadMoreEnd or
        // loadMoreComplete in onInteractionsLoaded closes each request.
        adapter?.setOnLoadMoreListener({onLoadMore()},binding.rvInteraction)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    private fun onRefresh(){
        fetchData(false)
    }

    /**
     * When hasMore is false no request is made, so the adapter is not told that loading finished
     * here.
     */
    private fun onLoadMore(){
        if (viewModel.hasMore){
            fetchData(true)
        }
    }

    /**
     * Each branch casts the tapped row to InteractionBean and uses the same position that a later
     * follow result will refer to.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        when {
            view.id == R.id.sdv_avatar -> {
                navigate("/Me/UserHomePageActivity", { postcard ->
                    postcard.withString("useralias", (adapter.data[position] as InteractionBean).userAlias)
                })
            }
            view.id == com.daldara.carrot.R.id.tv_follow ->{
                // Status "FALSE" follows the user, while "MUTUAL" and "FOLLOWING" both unfollow;
                // any other value, or null, does nothing.
                when((adapter.data[position] as InteractionBean).followStatus){
                    "FALSE" -> {
                        val userAlias = (adapter.data[position] as InteractionBean).userAlias
                        viewModel.postUserFollow(userAlias,position)
                    }
                    "MUTUAL"->{
                        val userAlias = (adapter.data[position] as InteractionBean).userAlias
                        viewModel.postUserUnFollow(userAlias,position)
                    }
                    "FOLLOWING" -> {
                        val userAlias = (adapter.data[position] as InteractionBean).userAlias
                        viewModel.postUserUnFollow(userAlias,position)
                    }
                }
            }
            // Opening the related content depends on the category; taps here do nothing for the
            // follow category.
            view.id == com.module.me.R.id.container_detail -> {
                when (type) {
                    // 评论
                    TYPE_COMMENT -> {
                        // CommentsActivity gets an empty comment list with a zero reply count and
                        // works from the subject alias.
                        val comments = BaseBean<List<InteractionBean>>()
                        comments.data = ArrayList()
                        comments.reply_total_count = 0
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK, because that context has no task of its own.
                        val intent = Intent(RtApplication.getAppContext(), CommentsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("alias", (adapter.data[position] as InteractionBean).subjectAlias)
                        intent.putExtra("nickname", (adapter.data[position] as InteractionBean).userName)
                        intent.putExtra("fromall", true)
                        intent.putExtra("comments", comments)
                        intent.putExtra("fromall", true)
                        intent.putExtra("position", position)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                    // For bookmarks, mentions and likes, a null subject alias shows a toast that
                    // the article was deleted instead of opening DetailActivity.
                    TYPE_COLLECT -> {
                        val subjectAlias = (adapter.data[position] as InteractionBean).subjectAlias
                        if (subjectAlias != null) {
                            val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                            intent.putExtra("subjectalias", subjectAlias)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            RtApplication.getAppContext().startActivity(intent)
                        } else {
                            ToastUtils.showTextToast("该文章已被删除")
                        }
                    }
                    TYPE_MENTION -> {
                        val subjectAlias = (adapter.data[position] as InteractionBean).subjectAlias
                        if (subjectAlias != null) {
                            val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                            intent.putExtra("subjectalias", subjectAlias)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            RtApplication.getAppContext().startActivity(intent)
                        } else {
                            ToastUtils.showTextToast("该文章已被删除")
                        }
                    }
                    TYPE_LIKE -> {
                        val subjectAlias = (adapter.data[position] as InteractionBean).subjectAlias
                        if (subjectAlias != null) {
                            val intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                            intent.putExtra("subjectalias", subjectAlias)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            RtApplication.getAppContext().startActivity(intent)
                        } else {
                            ToastUtils.showTextToast("该文章已被删除")
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
    private fun observeViewModel(){
        viewModel.stateObserver.observe(this, Observer {
            updateFollowState(it)
        })
        viewModel.interactions.observe(this, Observer {
            onInteractionsLoaded(it)
        })
    }
    /**
     * Applies the result of a follow or unfollow call to the row at messageBean.position, writing
     * the new status string from messageBean.message.
     */
    private fun updateFollowState(messageBean: MessageBean2) {
        // Failed calls leave the row unchanged, so the button keeps its old state.
        if (messageBean.state == MessageViewModel.SUCCESS_CODE) {
            // Only rows that already have a follow status are updated, and notifyItemChanged
            // redraws just that row.
            if ((adapter!!.data[messageBean.position]as InteractionBean).followStatus != null) {
                (adapter!!.data[messageBean.position]as InteractionBean).followStatus = messageBean.message //重置状态
                adapter!!.notifyItemChanged(messageBean.position)
            }
        }
    }

    /**
     * Handles every page that arrives, for both refresh and load-more.
     */
    private fun onInteractionsLoaded(data: BaseBean<List<InteractionBean>>){
        showContent()
        // Each load posts RefreshUnreadMessage so that other screens can refresh their unread
        // counts.
        EventBusHelper.post(RefreshUnreadMessage())
        binding.srlLayout.isRefreshing = false//加载完成
        //第一页，直接显示
        if (viewModel.page == 1) {
            // A first page that is null or empty shows the category's empty view instead of the
            // list.
            if (data.data == null || data.data.isEmpty()) {
                showEmptyView()
            } else {
                // Items pass through InteractionBean.changeState with the current type before the
                // adapter receives them.
                adapter?.setNewData(InteractionBean.changeState(data.data, type))
            }
        } else {// 后续页数，仅添加数据
            adapter?.addData(InteractionBean.changeState(data.data, type))
        }
        // An empty next_page_url ends paging with loadMoreEnd; otherwise loadMoreComplete allows
        // the next load-more.
        if (TextUtils.isEmpty(data.next_page_url)) {//没有更多了
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }

    }

    /**
     * Maps the category to its view-model loader, where isLoadMore tells the loader whether to
     * request the next page or start over. The like, collect and mention categories need a
     * non-null alias, because !! throws otherwise. Any other type loads nothing.
     */
    private fun fetchData(isLoadMore: Boolean) {
        when (type) {
            TYPE_LIKE ->viewModel.loadLikedInteractions(alias!!, isLoadMore)
            TYPE_FOLLOW -> viewModel.loadFollowNotifications(isLoadMore)
            TYPE_COMMENT -> viewModel.loadUserComments(isLoadMore)
            TYPE_COLLECT -> viewModel.loadBookmarkedInteractions(alias!!, isLoadMore)
            TYPE_MENTION -> viewModel.loadMentionedInteractions(alias!!, isLoadMore)
        }
    }

    /**
     * Text and drawable depend on the category, and the collect and mention categories reuse the
     * comment drawable.
     */
    private fun showEmptyView(){
        when (type) {
            TYPE_LIKE -> showEmptyView("暂时还没有点赞哦~", com.module.me.R.drawable.ic_empty_like)
            TYPE_FOLLOW ->  showEmptyView("暂无新增关注", com.comm.video.R.drawable.ic_empty_follow)

            TYPE_COMMENT -> showEmptyView("暂无评论和@你的人", com.module.me.R.drawable.ic_empty_comment)

            TYPE_COLLECT ->  showEmptyView("暂无被收藏", com.module.me.R.drawable.ic_empty_comment)

            TYPE_MENTION -> showEmptyView("还没有人@你",com.module.me.R.drawable.ic_empty_comment)
        }

    }

}
