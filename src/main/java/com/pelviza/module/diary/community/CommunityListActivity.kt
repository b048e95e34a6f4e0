/*
 * Shows a vertical feed of articles that opens on an article passed in the intent and pages in
 * more articles from CommunityListViewModel as the list reaches its bottom. onPreCreate turns the
 * intent extras into a query map, which onCreate, onRetry and the bottom-scroll listener pass to
 * loadArticles; results come back as MessageBean2 states that handleLoadState turns into adapter
 * notifications posted to the RecyclerView. Adapter callbacks send likes, follows, bookmarks,
 * bargains, shares and image taps to the view models, and an inline comment bar with mentions
 * posts comments for the row in commentPosition. A floating carrot button tracks whichever row is
 * settled in view. onPreCreate must run before createContentBinding, because initRecyclerView
 * reads the lateinit scrollCalculatorHelper.
 */
package com.pelviza.module.diary.community

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dp2px
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.Bargain
import com.comm.ui.data.event.PublishStateMessage
import com.comm.ui.data.event.RefreshFragmentMessage
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.dialog.ConfirmDialog
import com.comm.ui.dialog.VariableShareDialog
import com.comm.ui.mentions.MentionBuilder
import com.comm.ui.mentions.MentionHelper
import com.comm.ui.util.MapHelper
import com.daldara.api.value.Location
import com.comm.ui.util.share.SHARE_TYPE
import com.comm.ui.util.share.ShareCallback
import com.comm.ui.util.share.ShareHelper
import com.comm.ui.util.share.ShareModel
import com.comm.ui.util.share.ShareOptions
import com.comm.ui.widget.CarrotTipDialog
import com.daldara.api.shop.CarrotStatus
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.hideKeyboard
import com.pelviza.core.base.extend.showKeyboard
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.UIUtil
import com.pelviza.core.utils.video.NestedVideoAutoPlayHelper
import com.pelviza.core.view.rv.lm.CustomLinearLayoutManager
import com.pelviza.daldara.databinding.ActivityCommunityListBinding
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.module.diary.community.adapter.CommunityAdapter
import com.pelviza.module.diary.community.vm.CommunityCarrotViewModel
import com.pelviza.module.diary.community.vm.CommunityListViewModel
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity
import com.pelviza.module.diary.publish.ui.activity.ChooseMentionActivity
import com.module.index.ui.dialog.BargainShareDialog
import com.module.me.model.PersonalViewModel
import com.module.publish.searchshop.SearchShopFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Registered under this ARouter path, so navigate calls can open the screen by path.
 */
@Route(path = "/App/CommunityListActivity")
class CommunityListActivity : BaseRuTangActivity() {

    /**
     * Intent extra keys read in onPreCreate; EXTRA_DATA is also reused as the key for the outgoing
     * preview list and the publish parameter.
     */
    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_URL = "url"
        const val EXTRA_ALIAS = "alias"
        const val EXTRA_PAGE = "page"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_QUERY_MAP = "queryMap"
        const val EXTRA_TITLE = "title"

        /**
         * Request code handed to OnResultHelper when picking a user to mention.
         */
        const val REQUEST_CHOOSE_MENTION = 201
    }

    /**
     * Built in onPreCreate with the autoplay band and driven by the scroll listener and
     * scrollToTop.
     */
    private lateinit var scrollCalculatorHelper: NestedVideoAutoPlayHelper
    /**
     * This and the next field are only ever set back to zero, in resetScrollState.
     */
    private var scrollDistance : Int = 0
    private var scrollOffset : Int = 0
    /**
     * Pixel distances from the top of the screen that bound the video autoplay band; both are
     * computed in onPreCreate.
     */
    private var topOffset : Int = 0
    private var bottomOffset : Int = 0

    /**
     * Inflated on first access and handed to the base class from createContentBinding.
     */
    private val binding by lazy { ActivityCommunityListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CommunityListViewModel>()
    private val carrotViewModel by viewModels<CommunityCarrotViewModel>()
    private val personalViewModel by viewModels<PersonalViewModel>()
    /**
     * Created with no looper argument during activity construction, so it posts to the main
     * thread; used to delay the image preview so that a second tap can cancel it.
     */
    private val handler = Handler()

    /**
     * Null until initRecyclerView runs, which is why every use goes through a safe call.
     */
    private var adapter: CommunityAdapter? = null
    /**
     * Time of the last tap accepted as a single tap; handleImageClick compares against it to
     * detect a double tap.
     */
    private var lastClickTime: Long = 0
    /**
     * Filled when a tap is handled and read later by previewRunnable, so the preview shows the
     * values from the most recent tap.
     */
    private var previewImages: ArrayList<PreviewImageBean>? = null
    private var previewPosition: Int = 0
    private var previewRunnable: Runnable = Runnable {
        openImagePreview()
    }

    /**
     * Blocks playLikeAnimation from starting a second animation while one is running.
     */
    private var animating: Boolean = false
    private var isLandscape: Boolean = false
    /**
     * Article from the intent; it is seeded as row 0 and set on the carrot view model again after
     * each list load.
     */
    private var subject: ArticleBean? = null
    /**
     * Default toolbar title; the intent title or, for the user's own list, the user name replaces
     * it.
     */
    private var title: String = "推荐"
    private var url: String? = null
    private var nationalCategoryId: String? = null

    private var alias: String? = null
    /**
     * Stays -1 when the intent has no page extra, and is sent as the string "-1".
     */
    private var page = -1
    private var categoryId: String? = null
    private var isSelf: Boolean = false
    /**
     * Query sent with every load; it is replaced by the intent's map when one is given, and
     * onPreCreate then writes the shared keys over it.
     */
    private var queryParams: MutableMap<String, String?> = LinkedHashMap()
    /**
     * Row whose comment bar is open; -1 until onBookmarkClick first sets it, and onSendComment
     * indexes the article list with it.
     */
    private var commentPosition: Int = -1

    private var mentionHelper: MentionHelper<UserBean>? = null

    private var touchDownX: Int = 0

    /**
     * Shared between the RecyclerView and the onScrolled check that finds which row is settled in
     * view.
     */
    private val layoutManager = CustomLinearLayoutManager(RtApplication.getAppContext())

    /**
     * Called when the comment bar is opened for a different row than before.
     */
    private fun resetScrollState() {
        touchDownX = 0
        scrollDistance = 0
        scrollOffset = 0
    }

    /**
     * Tells a single tap from a double tap. The first tap more than 200 ms after the last accepted
     * one posts the preview for 190 ms later. A tap inside that window cancels the pending preview
     * and likes instead. Example: a tap at 1000 ms schedules the preview for 1190 ms; a second tap
     * at 1150 ms (150 ms apart) cancels it and likes. A second tap at 1250 ms is 250 ms apart, so
     * it counts as a new single tap after the first preview has already opened.
     */
    private fun handleImageClick(subjectBean: ArticleBean, position: Int, heart: View,
                                 contentType: Int) {
        previewImages = buildPreviewImages(subjectBean)
        // 单击延迟打开大图，双击则点赞
        if ((System.currentTimeMillis() - lastClickTime) > 200) {
            lastClickTime = System.currentTimeMillis()
            // contentType is the index of the tapped media inside the row (the position argument
            // of onMediaClick), and it becomes the page the preview opens on.
            previewPosition = contentType
            handler.postDelayed(previewRunnable, 190)
        } else {
            handler.removeCallbacks(previewRunnable)
            // A double tap only ever likes and never unlikes; the heart animation plays either
            // way.
            if (!viewModel.articles[position].userLiked) {
                viewModel.toggleLike(subjectBean.alias, position)
            }
            playLikeAnimation(heart)
        }
    }

    /**
     * Makes one preview entry per image URL, in image order; an article with null images gives an
     * empty list.
     */
    private fun buildPreviewImages(subjectBean: ArticleBean): java.util.ArrayList<PreviewImageBean> {
        //init subject detail images
        val previews = java.util.ArrayList<PreviewImageBean>()
        subjectBean.images?.run {
            forEach {
                val bean = PreviewImageBean(it.url)
                previews.add(bean)
            }
        }
        return previews
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Returning false leaves the event to the RecyclerView, so the list still scrolls while
        // the comment bar is closed.
        binding.rvCommunity.setOnTouchListener { _, event ->
            onCommentTouch(event)
            false
        }
        adapter?.setOnItemDetailClickListener(object : CommunityAdapter.OnItemDetailClickListener {
            override fun onFollowClick(userAlias: String, position: Int, followState: String) {
                // "MUTUAL" and "FOLLOWING" unfollow, "FALSE" follows, and any other state string
                // is ignored.
                when (followState) {
                    "MUTUAL", "FOLLOWING" -> {
                        viewModel.unfollowUser(userAlias, position)
                    }
                    "FALSE" -> {
                        viewModel.followUser(userAlias, position)
                    }
                }
            }

            // Starts CommentsActivity from the application context, which Android only allows with
            // FLAG_ACTIVITY_NEW_TASK; the list passed in is empty and isAll is true.
            override fun onItemClick(subjectBean: ArticleBean, position: Int) {
                val comments = BaseBean<Any>()
                comments.data = ArrayList<Any>()
                val intent = Intent(RtApplication.getAppContext(), CommentsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("alias", subjectBean.alias)
                intent.putExtra("comments", comments)
                intent.putExtra("isAll", true)
                RtApplication.getAppContext().startActivity(intent)
            }

            // When needClear is true, the signed-in user's own page opens whatever userAlias
            // holds. Otherwise a non-empty userAlias opens that user. An empty alias with
            // needClear false does nothing.
            override fun onUserDetails(userAlias: String, position: Int, needClear: Boolean) {
                if (!needClear && !TextUtils.isEmpty(userAlias)) {
                    navigate("/Me/UserHomePageActivity") {
                        it.withString("useralias", userAlias)
                    }
                } else if (needClear) {
                    navigate("/Me/UserHomePageActivity") {
                        it.withString(
                            "useralias",
                            AppPreferences.instance.userAlias
                        )
                    }
                }
            }

            // Opens the comment bar for this row. The text is cleared only when moving to a
            // different row, so a draft for the same row survives reopening the bar.
            override fun onBookmarkClick(position: Int) {
                if (position != commentPosition) {
                    binding.etComment.setText("")
                    resetScrollState()
                }
                commentPosition = position
                showKeyboard()
                binding.llComment.visibility = View.VISIBLE
                binding.etComment.isFocusableInTouchMode = true
                binding.etComment.isFocusable = true
                binding.etComment.requestFocus()
            }

            // This callback toggles the article's like state; the result comes back as
            // ITEM_UPDATED.
            override fun onCommentClick(alias: String, position: Int) {
                viewModel.toggleLike(alias, position)
            }

            // This callback toggles the article's bookmark state; handleLoadState then toasts the
            // new state.
            override fun onRepostClick(alias: String, position: Int) {
                viewModel.toggleBookmark(alias, position)
            }

            // The view model answers with HOT_TAG_INSERTED, which updateHotTag turns into an
            // insertion.
            override fun onHotTagBound(request: Int) {
                viewModel.insertHotTagItem(request)
            }

            override fun onDetailClick(subjectBean: ArticleBean, position: Int) {
                showShareDialog(subjectBean, position)
            }

            // A null status, or any status other than -1, 0 and 15, opens the share dialog, and
            // the slot picked there is passed to bargain. Those three statuses call bargain at
            // once. Example: status 3 opens the dialog; status 0 bargains directly.
            override fun onBargainClick(bargain: Bargain, outerPosition: Int, innerPosition: Int) {
                if ((bargain.bargainStatus == null || bargain.bargainStatus != -1)
                    && (bargain.bargainStatus == null || bargain.bargainStatus != 0)
                    && (bargain.bargainStatus == null || bargain.bargainStatus != 15)) {
                    val dialog = BargainShareDialog.ShareDialogFactory.createForBargain(bargain)
                    dialog.setListener { position ->
                        viewModel.bargain(bargain, outerPosition, innerPosition, position)
                    }
                    // commitAllowingStateLoss does not throw if the activity state is already
                    // saved, but the dialog may then be lost.
                    supportFragmentManager.beginTransaction().apply {
                        add(dialog, "Bargain_Share_Dialog")
                        commitAllowingStateLoss()
                    }
                } else {
                    viewModel.bargain(bargain, outerPosition, innerPosition)
                }
            }

            // Opens the topic page for the article's first tag, with the tag wrapped in '#' as the
            // title.
            override fun onMoreClick(subjectBean: ArticleBean) {
                navigate("/Discover/TopicDetailActivity") {
                    it.withString("search_string", subjectBean.tags[0].alias)
                    it.withString("activity_title", "#" + subjectBean.tags[0].tag + "#")
                }
            }

            // Rows whose article has no alias ignore media taps.
            override fun onMediaClick(itemPosition: Int, view: View, position: Int) {
                if (viewModel.articles[itemPosition].alias != null) {
                    handleImageClick(viewModel.articles[itemPosition], itemPosition, view, position)
                }
            }

        })
        // The at-button opens the mention list.
        binding.btnAt.setOnClickListener(::onCommentClear)
        binding.btnPublish.setOnClickListener(::onSendComment)
        // Wires mentions into the comment box. Each mention insert opens ChooseMentionActivity,
        // and an OK result builds a UserBean from the display_name and user_alias extras and
        // inserts it at the same index. Each mention is colored with the accent color. The helper
        // is kept in mentionHelper, which onSendComment reads to collect mentioned aliases.
        MentionBuilder
            .create(UserBean::class.java)
            .setListener(object : MentionBuilder.OnMentionInsertListener<UserBean> {
                override fun onMentionInsert(index: Int) {
                    val alias = AppPreferences.instance.userAlias
                    var intent = Intent(this@CommunityListActivity, ChooseMentionActivity::class.java)
                    intent.putExtra("alias", alias)
                    OnResultHelper(this@CommunityListActivity).startForResultWithCallback(intent, REQUEST_CHOOSE_MENTION) { _, resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            val user = UserBean()
                            user.user_name_display = data!!.extras!!.getString("display_name")
                            user.user_alias = data!!.extras!!.getString("user_alias")
                            mentionHelper?.run {
                                this.insertMention(user, user.user_name_display!!, index)
                            }
                        }
                    }
                }
            })
            .setDecorator(object : MentionBuilder.MentionDecorator {
                override fun decorate(): Any {
                    return ForegroundColorSpan(ContextCompat.getColor(this@CommunityListActivity, com.comm.core.R.color.colorAccent))
                }
            }).attach(binding.etComment)
            .also {
                mentionHelper = it
            }
        // The carrot button acts on whichever article the carrot view model currently holds.
        binding.carrotFab.setOnClickListener(::onCarrotClick)
    }

    /**
     * Only a move gesture closes the bar, so plain taps on the list leave it open.
     */
    private fun onCommentTouch(it: MotionEvent) {
        if (it.action == MotionEvent.ACTION_MOVE) {
            hideKeyboard()
            binding.llComment.visibility = View.GONE
        }
    }

    private fun onCommentClear(view: View) {
        mentionHelper?.showMentionList()
    }

    /**
     * Rejects empty text with a toast. Otherwise it collects the user_alias of each mention and
     * posts the comment for row commentPosition. Success comes back as ITEM_UPDATED with
     * COMMENT_ADDED, which hides the bar.
     */
    private fun onSendComment(view: View) {
        val content = binding.etComment.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastDirect("内容不能为空", 1000)
            return
        }
        val names = ArrayList<String>()
        mentionHelper?.mentions()?.map {
            names.add(it.user.user_alias)
        }
        var alias = viewModel.articles[commentPosition].alias
        viewModel.postComment(alias, content, commentPosition, names)
    }

    /**
     * Acts on the article chosen by the last onScrolled or list load; a status that matches no
     * branch does nothing.
     */
    private fun onCarrotClick(view: View) {
        val article = carrotViewModel.article.value
        val status = article?.carrotStatus
        when (status) {
            // No shop yet. The search tip dialog opens first and, once it is dismissed, the shop
            // search sheet opens. When the factory returns no dialog, a toast shows and the sheet
            // opens at once.
            CarrotStatus.NO_SHOP.value -> {
                val dialog = CarrotTipDialog.Factory.newSearchTipDialog()
                if (dialog == null) {
                    ToastUtils.showTextToast("作者太懒了，没有添加地点( T\u30edT)σ")
                    var sheetDialog: SearchShopFragment? = SearchShopFragment()
                    sheetDialog!!.show(supportFragmentManager.beginTransaction(), "carrotSearch")
                    return
                }
                dialog.show(supportFragmentManager, "carrotSearch")
                dialog.onDismiss = {
                    var sheetDialog: SearchShopFragment? = SearchShopFragment()
                    sheetDialog!!.show(supportFragmentManager.beginTransaction(), "carrotSearch")
                }
            }
            // Plants right away, then shows the pull tip. Dismissing it goes to MainActivity page
            // 1 with the article's shop id. With no dialog only a toast shows. The tutorial hint
            // is hidden in both cases.
            CarrotStatus.NO_PLANT.value -> {
                // 直接种草
                carrotViewModel.plantCarrot()
                val dialog = CarrotTipDialog.Factory.newPullTipDialog()
                if (dialog == null) {
                    ToastUtils.showTextToast("种草成功，快去种草地图拔草吧！")
                } else {
                    dialog.show(supportFragmentManager, "carrotPlant")
                    dialog.onDismiss = {
                        navigate("/App/MainActivity") {
                            it.withTransition(0, android.R.anim.fade_out)
                            it.withInt("PageIndex", 1)
                            it.withString("CarrotShopId", article?.shopId)
                        }
                    }
                }
                binding.subjectCarrotTutorial.visibility = View.GONE
            }
            // Already planted: goes to the same MainActivity page with the shop id, after the tip
            // dialog when the factory supplies one.
            CarrotStatus.PLANT.value -> {
                // 弹科普，关闭后跳转种草地图
                val dialog = CarrotTipDialog.Factory.newPullTipDialog()
                if (dialog != null) {
                    dialog.show(supportFragmentManager, "carrotPlant")
                    dialog.onDismiss = {
                        navigate("/App/MainActivity") {
                            it.withTransition(0, android.R.anim.fade_out)
                            it.withInt("PageIndex", 1)
                            it.withString("CarrotShopId", article?.shopId)
                        }
                    }
                } else {
                    navigate("/App/MainActivity") {
                        it.withTransition(0, android.R.anim.fade_out)
                        it.withInt("PageIndex", 1)
                        it.withString("CarrotShopId", article?.shopId)
                    }
                }
            }
            // Pulled and commented states only show a toast.
            CarrotStatus.PULL.value -> {
                // 提示分享拔草文章
                ToastUtils.showTextToast("已经拔草啦，记得分享拔草文章哟~")
            }
            CarrotStatus.COMMENT.value -> {
                ToastUtils.showTextToast("已经拔草啦~你的发布会让更多人种草哟！")
            }

        }
    }

    /**
     * Called from onCreate after the first load is started; LiveData still delivers a value set
     * before observing.
     */
    private fun observeViewModels() {
        //观察状态事件
        viewModel.stateObserver.observe(this, {
            handleLoadState(it)
        })
        viewModel.imageLiveData.observe(this, {
            shareToWeChat(it)
        })
        personalViewModel.stateData.observe(this, {
            onRecommendResult(it)
        })
        carrotViewModel.article.observe(this, {
            updateCarrotTutorial(it)
        })
    }

    /**
     * Each state is handled on its own. Row changes are posted to the RecyclerView so that adapter
     * notifications run on a later main-loop pass, outside any layout or scroll callback.
     */
    private fun handleLoadState(it: MessageBean2) {
        when (it.state) {
            -1 -> {
                // -1 switches to the error content, from which onRetry reloads.
                showErrorContent()
            }
            1006 -> {
                showToast(it.message.orEmpty())
            }
            CommunityListViewModel.BARGAIN_FINISHED -> {
                binding.rvCommunity.post {
                    updateItemPairOnPost(it)
                }
            }
            CommunityListViewModel.BARGAIN_STARTED -> {
                binding.rvCommunity.post {
                    updateItemPair(it)
                }
            }
            CommunityListViewModel.ITEM_DELETED -> {
                binding.rvCommunity.post {
                    onArticleDeleted(it)
                }
            }
            CommunityListViewModel.HOT_TAG_INSERTED -> {
                binding.rvCommunity.post {
                    updateHotTag(it)
                }
            }

            // 加载结果
            CommunityListViewModel.LIST_LOADED -> {
                // The one-pixel scrollBy fires the onScrolled listener, which picks the settled
                // row for the carrot button. The intent article is then set as the carrot article
                // over that choice.
                if (getContentBinding() == null) {
                    showDefaultContent()
                }
                binding.rvCommunity.scrollBy(0,1)
                subject?.run {
                    carrotViewModel.setArticle(this)
                }
                binding.rvCommunity.post {
                    onLoadMoreResult(it)
                }
            }
            // Removes the load-more footer, which sits just after the last article. Example: with
            // 20 articles it is row 20.
            4 -> {
                showToast("不能加载更多")
                adapter?.run {
                    setHasLoadMore(false)
                    notifyItemRemoved(viewModel.articles.size)
                }
            }
            7001 -> {
                showToast("不能加载更多")
            }
            // The message type says what changed. A like update whose filter flag is false toasts,
            // a new comment closes the bar, and a bookmark change toasts the new state of that
            // row. The row is then rebound with the type as payload.
            CommunityListViewModel.ITEM_UPDATED -> {
                if (it.type == CommunityListViewModel.LIKE_UPDATED
                    && !it.filter) {
                    showToast("你不爱我了吗")
                }

                if (it.type == CommunityListViewModel.COMMENT_ADDED) {
                    showToast("发布评论成功")
                    binding.rvCommunity.isNestedScrollingEnabled = false
                    hideKeyboard()
                    binding.llComment.visibility = View.GONE
                }

                if (it.type == CommunityListViewModel.BOOKMARK_UPDATED) {
                    if (viewModel.articles[it.position].userBookmarked) {
                        showToast("已收藏")
                    } else {
                        showToast("取消收藏")
                    }
                }
                binding.rvCommunity.post {
                    refreshItem(it)
                }
            }
        }

    }

    /**
     * Removes the row and appends the alias this screen was opened with to the comma-separated
     * deleted list. Example: stored "a,b" and alias "c" give "a,b,c". It then posts the refresh
     * events and closes the screen.
     */
    private fun onArticleDeleted(it: MessageBean2) {
        adapter?.removeItem(it.position)
        AppPreferences.instance.setDeletedArticle(AppPreferences.instance.deletedArticle + ',' + this.alias)
        EventBus.getDefault().post(PublishStateMessage(PublishStateMessage.STATE.SUBJECT_REFRESH))
        EventBus.getDefault().post(RefreshFragmentMessage.Me())
        finish()
    }

    /**
     * Inserts the view model's current discover value at the message position; that value is
     * asserted non-null.
     */
    private fun updateHotTag(it: MessageBean2) {
        adapter?.insertArticle(it.position,viewModel.discoverLiveData.value!!,viewModel.articles)
    }

    private fun onLoadMoreResult(it: MessageBean2) {
        // With filter set, the count new rows are inserted starting at position. Example: position
        // 11 and count 10 insert rows 11 to 20. The footer flag is cleared in both branches.
        if (it.filter) {
            adapter?.run {
                setHasLoadMore(false)
                notifyItemRangeInserted(it.position, it.count)
            }
        } else {
            adapter?.run {
                setHasLoadMore(false)
                // Row 0 is already in the list when onPreCreate seeded it with the intent's
                // article (position 1), so it is rebound with payload 1000 and only the rest is
                // inserted. Example: count 10 changes row 0 and inserts rows 1 to 9. Without a
                // seed (position 0) every row is new, and a layout since the rows arrived may
                // already show them, so the whole list is refreshed (a change to row 0 alone
                // lays out nothing in a list that was laid out empty).
                if (it.position == 0) notifyDataSetChanged() else {
                    notifyItemChanged(0, 1000)
                    notifyItemRangeInserted(1, it.count - 1)
                }
            }
        }
    }

    private fun refreshItem(it: MessageBean2) {
        if (it.position != -1)
            // The message's type is passed as the payload so the adapter can rebind only part of
            // the row. Position -1 means no row to update.
            adapter?.notifyItemChanged(it.position, it.type)
    }
    private fun updateItemPair(it: MessageBean2) {
        // subPosition is the set-meal entry inside the row.
        val pair = Pair(1426063360, it.subPosition)
        if (it.position != -1)
            adapter?.notifyItemChanged(it.position, pair)
    }
    /**
     * Does the same as updateItemPair for BARGAIN_FINISHED; both already run inside a post.
     */
    private fun updateItemPairOnPost(it: MessageBean2) {
        if (it.position != -1) {
            val pair = Pair(1426063360, it.subPosition)
            adapter?.notifyItemChanged(it.position, pair)
        }
    }
    /**
     * Shares the image URL from imageLiveData to WeChat with a fixed caption.
     */
    private fun shareToWeChat(it: ImageBean) {
        ShareHelper.shareImageUrl(this@CommunityListActivity, it.url, "小站", SHARE_MEDIA.WEIXIN)
    }

    /**
     * 推荐
     */
    private fun onRecommendResult(it: BaseStateBean) {
        // Only a successful max_recommend result counts. It flips the local maxRecommend between 1
        // and 0, and setting it also tells the adapter which row is now recommended. Example: a
        // value of 1 becomes 0 with the cancel toast.
        if (it.state == 1 && it.reqTag == "max_recommend") {
            if (viewModel.articles[it.position].maxRecommend == 1) {
                ToastUtils.showTextToast("取消最推荐成功")
                viewModel.articles[it.position]?.maxRecommend = 0
            } else {
                ToastUtils.showTextToast("设置最推荐成功")
                viewModel.articles[it.position]?.maxRecommend = 1
                adapter?.setRecommendPosition(it.position)
            }
        }
    }

    /**
     * carrot
     */
    private fun updateCarrotTutorial(it: ArticleBean) {
        // Both icons are drawn as 37 by 44 dp bitmaps on every call, and only one is used.
        val notPlated = ContextCompat.getDrawable(this, com.comm.ui.R.drawable.carrot_not_planted)?.toBitmap(dp2px(37), dp2px(44))
        val plated = ContextCompat.getDrawable(this, com.comm.ui.R.drawable.carrot_planted)?.toBitmap(dp2px(37), dp2px(44))
        val status = it.carrotStatus
        // 未种草图标
        if (status == CarrotStatus.NO_SHOP.value || status == CarrotStatus.NO_PLANT.value) {
            binding.carrotFab.setImageBitmap(notPlated)
            binding.subjectCarrotTutorial.visibility = View.VISIBLE
        } else if (status == CarrotStatus.PLANT.value || status == CarrotStatus.PULL.value || status == CarrotStatus.COMMENT.value) {
            // 已种草图标
            binding.carrotFab.setImageBitmap(plated)
            binding.subjectCarrotTutorial.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        val udid = AppPreferences.instance.udid
        binding.rvCommunity.layoutManager = layoutManager
        val recycledPool = RecyclerView.RecycledViewPool()
        // The adapter is built over the view model's articles list, and the view model is given
        // the adapter back.
        adapter = CommunityAdapter(viewModel.articles, null, this, udid, recycledPool)
        viewModel.setAdapter(adapter!!)
        binding.rvCommunity.adapter = adapter

        binding.rvCommunity.setHasFixedSize(true)

        // At the bottom with more to load, the footer flag is set and the footer row inserted
        // after the last article. The next page is then requested with the last article's alias as
        // current_alias, the view model's page and next "1". An empty list closes the screen
        // instead.
        UIUtil.addOnScrollListener(binding.rvCommunity,  scrollCalculatorHelper, object : UIUtil.OnScrollBottomListener {
            override fun onScrollBottom() {
                if (viewModel.hasMore) { //如果有更多 就加载更多
                    adapter?.run { setHasLoadMore(true) }
                    binding.rvCommunity.post {
                        adapter?.run {
                            notifyItemInserted(viewModel.articles.size)

                        }
                    }
                    if (viewModel.articles.size == 0) {
                        onBackPressed()
                        return
                    }

                    val alias = viewModel.articles[viewModel.articles.size - 1].alias

                    queryParams["current_alias"] = alias
                    queryParams["page"] = viewModel.page.toString()
                    queryParams["next"] = "1"
                    viewModel.loadArticles(queryParams, true)
                }

            }
        })
        // Runs the autoplay check once after the first layout; state 0 is RecyclerView's idle
        // scroll state.
        binding.rvCommunity.post {
            scrollToTop()
        }
        // Picks the row that is settled in view for the carrot button.
        binding.rvCommunity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleView =
                    layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                val topLine = binding.rvCommunity.paddingTop
                // middleLine is the inner height of the list, so it acts as the lower edge when
                // compared with child coordinates.
                val middleLine = recyclerView.measuredHeight - recyclerView.paddingBottom - recyclerView.paddingTop

                var index = layoutManager.findFirstVisibleItemPosition()
                if(visibleView != null) {
                    // 第一个可见项既未完全显示也未铺满时，改看下一项
                    if((visibleView!!.top > topLine || visibleView!!.bottom < middleLine)
                        && (visibleView!!.top < topLine || visibleView!!.bottom > middleLine)) {
                        val secondVisibleView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition() + 1 )
                        if(secondVisibleView != null && secondVisibleView!!.top >= topLine && secondVisibleView!!.bottom <= middleLine) {
                            index += 1
                        } else {
                            index = -1
                        }
                    }
                    when {
                        // A valid index shows the button for that article; the tutorial is shown
                        // only when the shop or plant is missing. A null first view leaves
                        // everything as it was.
                        index < viewModel.articles.size && index >= 0 -> {
                            carrotViewModel.setArticle(viewModel.articles[index])
                            val article = carrotViewModel.article.value
                            val status = article?.carrotStatus
                            binding.carrotFab.show()
                            binding.subjectCarrotTutorial.visibility = View.VISIBLE.takeIf { status == CarrotStatus.NO_PLANT.value || status == CarrotStatus.NO_SHOP.value }
                                ?: View.GONE
                        }
                        else -> {
                            binding.subjectCarrotTutorial.visibility = View.GONE
                            binding.carrotFab.hide()
                        }
                    }
                }
            }
        })
    }

    /**
     * Only runs the video autoplay check with the idle state; it does not move the list.
     */
    private fun scrollToTop() {
        scrollCalculatorHelper.handleScrollStateChanged(binding.rvCommunity, 0)
    }


    /**
     * Scales the heart through 0.5, 1.0, 0.8 and 1.0 on both axes over 500 ms, showing it on start
     * and hiding it on end. The flag is set in onAnimationStart.
     */
    private fun playLikeAnimation(view: View) {
        if (animating) {
            return
        }
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.duration = 500
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setAnimating(false)
                view.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
                setAnimating(true)
            }
        })
        animatorSet.start()
    }

    fun isAnimating() = animating

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    /**
     * Runs through previewRunnable, so it uses the list and start index stored by the latest
     * single tap.
     */
    private fun openImagePreview() {
        navigate("/Comm/ImagePreviewActivity") {
            it.withParcelableArrayList(EXTRA_DATA, previewImages)
            it.withInt("position", previewPosition)
        }
    }

    /**
     * The option list depends on whether this is the user's own list and whether the article has
     * maxRecommend 1.
     */
    private fun showShareDialog(articleBean: ArticleBean, position: Int) {
        val verified: Boolean = (articleBean.maxRecommend == 1)
        val dialog = VariableShareDialog.Factory.newInstanceWithData(
            3, ShareOptions.articleShareList(isSelf, verified)
        )
        dialog.setOnItemClickListener(object : ShareCallback {

            override fun onShareSelected(bean: ShareModel) {
                when (bean.type) {
                    // The three share targets each report the channel, reload the article detail
                    // by id and bump the row's share count before sharing.
                    SHARE_TYPE.WX -> {
                        viewModel.shareSubject(articleBean.alias, "message")
                        viewModel.loadSubjectDetail(articleBean.id)
                        viewModel.updateShareCount(articleBean.alias, position)
                        ShareHelper.shareSubject(this@CommunityListActivity, articleBean.title,
                            articleBean.computeCover(), articleBean.alias)
                    }
                    SHARE_TYPE.WX_CIRCLE -> {
                        viewModel.shareSubject(articleBean.alias, "timeline")
                        viewModel.loadSubjectDetail(articleBean.id)
                        viewModel.updateShareCount(articleBean.alias, position)
                        ShareHelper.shareWebLink(
                            this@CommunityListActivity, articleBean.computeCover(),
                            articleBean.title, "https://www.share.example/share/subject.html?alias=" + articleBean.alias,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                    }
                    SHARE_TYPE.WB -> {
                        viewModel.shareSubject(articleBean.alias, "sina")
                        viewModel.loadSubjectDetail(articleBean.id)
                        viewModel.updateShareCount(articleBean.alias, position)
                        ShareHelper.shareImageUrl(this@CommunityListActivity, articleBean.computeCover(), articleBean.title, SHARE_MEDIA.SINA)
                    }
                    // The poster option reports the share and bumps the count but does not reload
                    // the detail.
                    SHARE_TYPE.COVER -> {
                        viewModel.shareSubject(articleBean.alias, "cover")
                        viewModel.updateShareCount(articleBean.alias, position)
                        navigate("/Comm/PosterPreviewActivity") {
                            it.withSerializable("SHARE_BEAN", articleBean)
                            it.withTransition(com.module.me.R.anim.anl_push_bottom_in, com.comm.ui.R.anim.anl_push_bottom_out)
                        }
                    }
                    // A confirmed delete comes back as ITEM_DELETED, which closes the screen.
                    SHARE_TYPE.DELETE -> {
                        ConfirmDialog.newInstance(content = "确定要删除文章吗？")
                            .setOnItemClickListener {
                                viewModel.deleteSubject(articleBean.alias, position)
                            }
                            .show(supportFragmentManager, "confirm_delete")
                    }
                    SHARE_TYPE.EDIT -> {
                        navigate("/Publish/PublishSubjectActivity") {
                            it.withSerializable(EXTRA_DATA, LaunchPublishActivityParameter.Published(articleBean))
                        }
                    }
                    // The recommended state picks which load is called; the answer arrives in
                    // onRecommendResult through stateData.
                    SHARE_TYPE.RECOMMEND -> {
                        val verified: Boolean = (articleBean.maxRecommend == 1)
                        val id = articleBean.id
                        if (verified) personalViewModel.loadRecommend(id, position) else personalViewModel.loadRecommendWithMap(id, position)
                    }
                    SHARE_TYPE.REPORT -> {
                        // The toast appears 500 ms later; lifecycleScope cancels it if the
                        // activity is destroyed first.
                        lifecycleScope.launch {
                            delay(500)
                            ToastUtils.showTextToast("已举报，我们会尽快审核并在24小时之内进行处理")
                        }
                    }
                    else -> {}
                }
            }
        })
        dialog.show(supportFragmentManager, "share_dialog")
    }

    /**
     * The title is set again on each call, so it shows whatever onPreCreate chose.
     */
    override fun getToolbar(): Toolbar {
        binding.appbarLayout.tbItem.title = title
        return binding.appbarLayout.tbItem
    }

    /**
     * Rebuilds the first-page query from the intent values with next "0" and reloads it without
     * appending; other keys keep their last values.
     */
    override fun onRetry() {
        showLoadingContent()
        queryParams["url"] = url
        queryParams["page"] = page.toString()
        queryParams["next"] = "0"
        queryParams["current_alias"] = alias
        viewModel.loadArticles(queryParams, false)
    }

    /**
     * A video in full-window mode is left first, and only then does back close the screen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this))
            return
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        UIUtil.setLandscape(isLandscape)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load starts only when the base class has no content binding yet.
        if (getContentBinding() == null) {
            showDefaultContent()
            viewModel.loadArticles(queryParams, false)
        }
        observeViewModels()

    }

    /**
     * Video playback is released, paused and resumed together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPreCreate() {
        // The intent article becomes row 0 before any load, which onLoadMoreResult relies on when
        // the first page arrives.
        if (intent.getSerializableExtra(EXTRA_DATA) != null) subject = intent.getSerializableExtra(EXTRA_DATA) as ArticleBean
        if (subject != null) viewModel.articles.add(subject!!)
        if (intent.getStringExtra(EXTRA_TITLE) != null) title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        if (intent.getStringExtra("national_category_id") != null) nationalCategoryId = intent.getStringExtra("national_category_id")
        url = intent.getStringExtra(EXTRA_URL)
        alias = intent.getStringExtra(EXTRA_ALIAS)
        page = intent.getIntExtra(EXTRA_PAGE, -1)
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        // A map from the intent replaces the default one. Its "isSelf" key marks the list as the
        // user's own, which changes the share options and sets the user name as the title.
        if (intent.getSerializableExtra(EXTRA_QUERY_MAP) != null) {
            queryParams = intent.getSerializableExtra(EXTRA_QUERY_MAP) as HashMap<String, String?>
            if (queryParams.containsKey("isSelf")) {
                isSelf = true
                title = AppPreferences.instance.userName!!
            }
        }
        // These keys are written over whatever map is in use. location is the serialized current
        // location, or null when none is known. The national category is added only when given.
        queryParams["url"] = url
        queryParams["category_id"] = categoryId
        queryParams["location"] = MapHelper.getLocation()?.let { Location.serialize(it) }
        queryParams["current_alias"] = alias
        queryParams["page"] = page.toString()
        queryParams["next"] = "0"
        if (nationalCategoryId != null) queryParams["national_category_id"] = nationalCategoryId
        // 视频自动播放的判定区域：屏幕中线上下各 180dp
        topOffset = CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 180f)
        bottomOffset = CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 180f)
        // Example: a 2400 px screen at density 3 gives 180 dp = 540 px, so the band is 660 to 1740
        // px; the helper also gets the id of the video view inside each row.
        scrollCalculatorHelper = NestedVideoAutoPlayHelper(com.module.me.R.id.video, topOffset, bottomOffset)
    }

    /**
     * initRecyclerView must come first, because initListeners attaches its callbacks to the
     * adapter that it creates; otherwise the safe call would skip them without error.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        initRecyclerView()
        initListeners()
        return binding
    }

}
