/*
 * Shows a full-screen, vertically scrolling video feed and handles likes, follows, bookmarks,
 * sharing and inline comments with @mentions for each item. Pages are requested through
 * VideoViewModel from intent extras, and its LiveData results are pushed back into the videoPlay
 * list view by position. An inline comment bar is placed just above the soft keyboard; a separate
 * comment dialog handles comments when it is open, and isCommentOpen decides which one the
 * keyboard callbacks drive. Double-tap liking and delayed keyboard reopening go through a Handler
 * that holds the activity only weakly, so pending messages do not keep a finished screen alive.
 */
package com.comm.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.dimenPx
import com.comm.core.extend.hideKeyboard
import com.comm.core.extend.navigate
import com.comm.core.extend.showKeyboard
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.activity.ChoiceMentionActivity
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PoiBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.dialog.CommentDialog
import com.comm.ui.dialog.ShareDialog
import com.comm.ui.mentions.MentionBuilder
import com.comm.ui.mentions.MentionHelper
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.util.share.ShareHelper
import com.comm.video.videolist.AlivcVideoListView
import com.comm.video.model.VideoViewModel
import com.comm.video.databinding.ActivityVideoPlayBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import keyboard.SoftKeyBoardWatcher
import java.lang.ref.WeakReference

/**
 * The route path lets other screens open this activity through navigate, passing subject_alias and
 * category_id extras.
 */
@Route(path = "/Video/VideoPlayActivity")
class VideoPlayActivity : UIActivity<ActivityVideoPlayBinding>() {


    //---------------------------------------------------------------------------评论功能
    private lateinit var mentionHandler: MentionHelper<UserBean>
    /**
     * Cursor position in the comment field saved when a mention is triggered, so the mention
     * picked in the other activity is inserted back at that spot.
     */
    private var inputViewIndex: Int = 0

    companion object {
        /**
         * Matched in onActivityResult to tell a result from the mention picker apart from other
         * results.
         */
        const val MENTION_REQUEST_CODE = 0x22D
    }

    private var isKeyboardShow = false
    /**
     * True while the comment dialog is the active input, false after a comment tip tap; the
     * keyboard listener uses it to choose between the dialog and the inline bar.
     */
    private var isCommentOpen = false
    private var mCommentDialog: CommentDialog? = null


    //=============================网络请求管理类=================================================================================
    private val videoViewModel by lazy { ViewModelProviders.of(this).get(VideoViewModel::class.java) }


    private val handler: ActivityHandler = ActivityHandler(this)
    /**
     * Starts at 0, so the first heart tap is always more than 200 ms after it and counts as a
     * first tap.
     */
    private var lastHeartClickTime: Long = 0
    private var isScroll = false
    var isAnimating = false


    /**
     * Read from the intent and always sent as the alias request parameter, even when null.
     */
    private var subjectAlias: String? = null

    /**
     * 视频分类
     */
    private var categoryId: String? = null


    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun onWidgetClick(view: View) {

    }

    /**
     * Position of the video whose comment tip was last tapped; -1 until one is tapped, and used by
     * sendComment to pick which item receives the comment.
     */
    private var commentPosition: Int = -1

    override fun prepareViewState(inState: Bundle?) {

        subjectAlias = intent.getStringExtra("subject_alias")
        categoryId = intent.getStringExtra("category_id")

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSuccessViewCreated(inState: Bundle?, contentView: View) {


        // Scrolling near the end of the list calls onLoadMore, which asks for the next page
        // through loadVideos(true).
        binding.videoPlay.setOnRefreshDataListener(VideoListListener(this))

        binding.videoPlay.setOnVideoItemClickListener(object : LittleVideoListAdapter.OnVideoItemClickListener {


            override fun onFollowClick(identity: String, position: Int, userState: String) {
                // Only "FALSE" triggers a follow; "FOLLOWING" and "MUTUAL" both unfollow, and any
                // other value does nothing.
                when (userState) {
                    "FALSE" -> {
                        videoViewModel.followUser(identity, position)
                    }
                    "FOLLOWING" -> {
                        videoViewModel.unfollowUser(identity, position)
                    }
                    "MUTUAL" -> {
                        videoViewModel.unfollowUser(identity, position)
                    }
                }
            }

            override fun onCommentClick(article: ArticleBean, postition: Int) {
                isCommentOpen = true
                // The dialog is kept in a field so the keyboard callbacks and onResume can reach
                // it later.
                mCommentDialog = CommentDialog.newInstance(article.alias)
                mCommentDialog!!.show(supportFragmentManager, "comment")
            }


            override fun onUserDetails(identity: String, position: Int, enableTail: Boolean) {
                this@VideoPlayActivity.navigate("/Me/UserHomePageActivity") {
                    it.withString("useralias", identity)
                }
            }

            override fun onCommentTipsClick(position: Int) {
                isCommentOpen = false
                // The draft is cleared only when switching to another video, so reopening the same
                // item keeps the unsent text.
                if (position != commentPosition) {
                    binding.etComment.setText("")
                }
                commentPosition = position
                this@VideoPlayActivity.showKeyboard()
            }

            override fun onLikeClick(thumbsKey: String, position: Int) {
                videoViewModel.likeSubject(thumbsKey, position)
            }

            override fun onCollectionClick(identity: String, position: Int) {
                videoViewModel.bookmarkArticle(identity, position)
            }

            override fun onHeartClick(
                identity: String,
                isThumbsupedByMe: Boolean,
                position: Int,
                ivThumbsup: View
            ) {
                // Tap detection. A first tap schedules message 0x1 to fire in 300 ms. A second tap
                // within 200 ms of it cancels that message, so a double tap animates and likes
                // instead. For example, taps at 0 and 150 ms count as a double tap. lastHeartClickTime
                // only moves on a first tap.
                if (System.currentTimeMillis() - lastHeartClickTime > 200) {
                    val message = Message.obtain()
                    message.what = 0x1
                    message.arg1 = position
                    handler.sendMessageDelayed(message, 300)
                    lastHeartClickTime = System.currentTimeMillis()
                } else {
                    handler.removeMessages(0x1)
                    doAnimation(ivThumbsup)
                    if (!isThumbsupedByMe) {//没有点赞进行点赞
                        videoViewModel.likeSubject(identity, position)
                    }
                }
            }

            override fun onPoiClick(shopId: String?, poi: PoiBean) {
                // A missing or "0" shop id opens the map-based detail page keyed by amap_id; any
                // other id opens the business page.
                if (TextUtils.isEmpty(shopId) || TextUtils.equals("0", shopId)) {
                    this@VideoPlayActivity.navigate("/App/ShopDetailActivity") {
                        it.withString("amap_id", poi.amap_id)
                    }
                } else {
                    this@VideoPlayActivity.navigate("/Index/BusinessDetailActivity") {
                        it.withString("shopId", shopId)
                    }
                }
            }

            override fun onTagClick(tag: TagBean) {
                this@VideoPlayActivity.navigate("/Discover/TopicDetailActivity") {
                    it.withString("search_string", tag.alias)
                    it.withString("activity_title", tag.tag)
                }
            }

            override fun onShareClick(article: ArticleBean, position: Int) {
                showShareDialog(article)
            }

            override fun onExpandToggle(isUserCancalFullScreen: Boolean) {
                // The flag is stored and passed to the list so its scrolling follows the
                // full-screen toggle.
                isScroll = isUserCancalFullScreen
                binding.videoPlay.setScrollState(isScroll)


            }

            override fun onBackClick() {
                finish()
            }

        })


        // A drag anywhere closes the keyboard and inline bar when the flag says it is up;
        // returning false lets the touch carry on to the list.
        binding.layoutRoot.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE && isKeyboardShow) {
                hideKeyboard()
                binding.llComment.visibility = View.GONE
                isKeyboardShow = false

            }
            return@setOnTouchListener false
        }


        //@处理
        val mentionBuilder = MentionBuilder.create(UserBean::class.java)
            .setListener(object : MentionBuilder.OnMentionInsertListener<UserBean> {
                // Called when a mention is started in the text; the picker result returns through
                // onActivityResult.
                override fun onMentionInsert(position: Int) {
                    inputViewIndex = position
                    val intent = Intent(this@VideoPlayActivity, ChoiceMentionActivity::class.java)
                    startActivityForResult(intent, MENTION_REQUEST_CODE)
                }
            })
            .setDecorator(object : MentionBuilder.MentionDecorator {
                override fun decorate(): ForegroundColorSpan {
                    // Each inserted mention is colored with the accent color so it stands out from
                    // plain text.
                    return ForegroundColorSpan(ContextCompat.getColor(this@VideoPlayActivity, com.comm.ui.R.color.colorAccent))
                }
            })
        // Binds the mention logic to the comment field; later calls read and insert mentions
        // through this helper.
        mentionHandler = mentionBuilder.attach(binding.etComment)


        //软件盘状态监听
        SoftKeyBoardWatcher.register(this, object : SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                if (isCommentOpen) {
                    mCommentDialog?.hideCommentInput()
                } else {
                    binding.llComment.visibility = View.GONE
                }

            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                isKeyboardShow = true
                if (isCommentOpen) {
                    mCommentDialog?.showCommentInput(keyboardHeight)
                } else {
                    // Top margin puts the bar just above the keyboard: screen height minus
                    // keyboard height minus dimenPx(60); for example 2000 - 700 - 180 = 1120 when
                    // dimenPx(60) is 180.
                    val offset = ScreenUtils.getScreenHeight(this@VideoPlayActivity) - keyboardHeight - dimenPx(60)
                    UIUtil.setMargins(binding.llComment, 0, offset, 0, 0)
                    binding.llComment.visibility = View.VISIBLE
                    // Focus is made possible and requested so typed text goes straight into the
                    // comment field.
                    binding.etComment.isFocusableInTouchMode = true
                    binding.etComment.isFocusable = true
                    binding.etComment.requestFocus()
                }


            }

        })



        binding.ivMention.setOnClickListener { openMention(it) }

        binding.tvSend.setOnClickListener { sendComment(it) }
    }


    //=====================================评论=============================================================================================
    private fun openMention(view: View) {
        mentionHandler.showMentionList()
    }

    private fun sendComment(v: View) {
        val content = binding.etComment.text.toString()
        // Empty text shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastDirect("内容不能为空", 1000)
            return
        }

        val atList = mutableListOf<String>()
        // Mentioned users with no userAlias are skipped, so the list holds only aliases that
        // exist.
        mentionHandler.mentions().forEach {
            it.user.userAlias?.let { userAlias ->
                atList.add(userAlias)
            }
        }
        // Looks up the alias of the video at commentPosition, which was set by the last comment
        // tip tap.
        val alias = binding.videoPlay.getAlias(commentPosition)
        videoViewModel.createComment(alias, null, content, commentPosition, atList)
    }


    //=============================数据监听========================================

    private fun observeViewModel() {
        videoViewModel.apply {
            stateData.observe(this@VideoPlayActivity) { data ->
                when (data.state) {
                    // An error in any request replaces the screen with the error view, and onRetry
                    // reloads from the start.
                    BaseViewModel.STATE_ERROR -> {
                        this@VideoPlayActivity.showErrorView()
                    }
                    BaseViewModel.STATE_SUCCESS -> {
                        // Each successful request is routed by its tag to the matching list update
                        // at data.position; tags not listed here are ignored.
                        when (data.reqTag) {
                            BaseViewModel.TAG_SUBJECT_LIKE -> {
                                binding.videoPlay.updateLikeState(data.count, data.position)
                            }
                            BaseViewModel.TAG_USER_FOLLOW -> {
                                binding.videoPlay.updateFollowStatus(data.msg, data.position)
                            }
                            ArticleViewModel.COMMENT_TAG -> {
                                // After a comment is posted, the keyboard and inline bar are
                                // closed if they are flagged as shown.
                                if (isKeyboardShow) {
                                    this@VideoPlayActivity.hideKeyboard()
                                    binding.llComment.visibility = View.GONE
                                    isKeyboardShow = false
                                }
                            }
                            ArticleViewModel.BOOKMARK_TAG -> {
                                // The count is passed as a string to the list's bookmark update.
                                binding.videoPlay.updateBookmarkState(data.count.toString(), data.position)
                            }
                        }
                    }

                }
            }

            resultLiveData.observe(this@VideoPlayActivity) { data ->
                this@VideoPlayActivity.showContent()

                // pageIndex 1 means a fresh load that replaces the list; any other page is
                // appended.
                if (pageIndex == 1) {
                    //如果是第一页初始化
                    if (data.data == null || data.data!!.isEmpty()) {
                        // A null or empty first page shows the empty view instead of a list.
                        this@VideoPlayActivity.showEmptyView()
                    } else {
                        binding.videoPlay.setVideoList(data.data)

                    }
                } else {
                    //累计分页
                    binding.videoPlay.appendVideoList(data.data)
                }


            }

            // Fires after createPoster from the share dialog and shares the poster image URL to
            // WeChat.
            posterLiveData.observe(this@VideoPlayActivity) { imageBean ->
                ShareHelper.shareImageUrl(this@VideoPlayActivity.getActivity(), imageBean.url, "悦享", SHARE_MEDIA.WEIXIN)
            }
        }
    }


    override fun onRetry() {
        // Reloads from the first page, as loadVideos defaults to isLoadMore false.
        loadVideos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MENTION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val user = UserBean()
            user.userNameDisplay = data.extras!!.getString("display_name")
            user.userAlias = data.extras!!.getString("user_alias")
            // Falls back to "Unknown" as the label when no display name came back.
            mentionHandler.insertMention(user, user.userNameDisplay ?: "Unknown", inputViewIndex)
            // The keyboard is reopened through the handler 200 ms later rather than at once.
            handler.sendEmptyMessageDelayed(0x2, 200)
        }

    }


    override fun onPause() {
        super.onPause()
        // Playback is paused or resumed with the activity through the list's background and
        // foreground hooks.
        binding.videoPlay.onEnterBackground()
    }


    override fun onResume() {
        super.onResume()
        binding.videoPlay.onEnterForeground()
        // If a comment dialog has been created, its comments are reloaded whenever the activity
        // comes back to the front.
        if (mCommentDialog != null) {
            mCommentDialog?.reloadComments()
        }
    }


    override fun needsStatusBar(): Boolean {
        return false
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initData(inState: Bundle?) {

        // On API 21 and above the layout extends under a transparent status bar, so video fills
        // the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        // When light status bar text cannot be set, a fixed translucent status bar color is used
        // instead.
        if (!StatusBarUtils.setLightStatusBar(this, false)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        // Observers are registered first, then the first page is requested.
        observeViewModel()
        loadVideos()
    }


    /**
     * @param isLoadMore 是否加载下一页
     */
    private fun loadVideos(isLoadMore: Boolean = false) {
        val map = mutableMapOf<String, String?>()
        // category_id is sent only when present, while alias is always put in the map.
        categoryId?.let {
            map["category_id"] = it
        }

        map["alias"] = subjectAlias
        videoViewModel.loadPage(map, isLoadMore)
    }


    /**
     * 双击点赞动画
     */
    private fun doAnimation(heartView: View) {
        // A running animation is left to finish; a new double tap does not restart it.
        if (isAnimating) {
            return
        }

        // Both axes use the same keyframes, 0.5 to 1 to 0.8 to 1, played together over 500 ms for
        // a pop effect.
        val scaleX = ObjectAnimator.ofFloat(heartView, "scaleX", 0.5f, 1f, 0.8f, 1f)
        val scaley = ObjectAnimator.ofFloat(heartView, "scaleY", 0.5f, 1f, 0.8f, 1f)
        val set = AnimatorSet()
        set.play(scaleX).with(scaley)
        set.duration = 500
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // The heart is visible only while the animation runs and is hidden again at the
                // end.
                heartView.visibility = View.VISIBLE
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                isAnimating = false
                heartView.visibility = View.GONE
            }
        })
        set.start()
    }


    //消息handler，弱引用持有Activity
    private class ActivityHandler(videoPlayActivity: VideoPlayActivity) : Handler() {
        private var weakActivity: WeakReference<VideoPlayActivity>

        init {
            weakActivity = WeakReference(videoPlayActivity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Sent by a single heart tap that no second tap cancelled within 300 ms; it calls
                // refreshData on the list.
                0x1 -> {
                    weakActivity.get()?.binding?.videoPlay?.refreshData()
                }

                // Sent 200 ms after a mention is inserted; does nothing if the activity has been
                // collected.
                0x2 -> {
                    this@ActivityHandler.weakActivity.get()?.let { it1 -> it1.showKeyboard() }
                }
            }
        }
    }


    //-------------------------------分享

    private fun showShareDialog(article: ArticleBean) {
        // The dialog gets the title, cover, share URL and alias; a cover share click asks the view
        // model for a poster, which posterLiveData then shares.
        val dlg = ShareDialog.newInstance(article.title, article.computeCover(), "https://www.share.example/share/subject.html?alias=${article.alias}", 1, article.alias).apply {
            setOnShareCoverClickListener(object : ShareDialog.ShareCoverClickListener {
                override fun onShare(token: String, alias: String) {
                    videoViewModel.createPoster(token, alias)
                }
            })
        }
        dlg.show(supportFragmentManager, "share_dialog")

    }


    /**
     * 弱引用持有Activity，加载更多时请求下一页
     */
    private class VideoListListener(activity: VideoPlayActivity) : AlivcVideoListView.RefreshListener {
        var activityRef: WeakReference<VideoPlayActivity> = WeakReference(activity)

        override fun onRefresh() {

        }

        /**
         * Does nothing if the activity has already been collected; otherwise requests the next
         * page.
         */
        override fun onLoadMore() {
            val loadMoreActivity = activityRef.get()
            loadMoreActivity?.loadVideos(true)

        }

    }


}
