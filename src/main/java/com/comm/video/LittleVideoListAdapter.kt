/*
 * Binds a list of VideoPlayBean items to full-screen video item views. It routes every tap on an
 * item to an OnVideoItemClickListener and keeps an expand or collapse state for each position's
 * description. onCreateViewHolder inflates the layout, and the VideoHolder init attaches handlers
 * that look up items[adapterPosition] only when a click happens. onBindViewHolder does a full bind
 * when the payload list is empty and otherwise refreshes only the like, follow or bookmark
 * widgets. The btToggle button, the vMask overlay and the shared gesture detector all read and
 * write expandedStates, and the gesture detector acts on currentHolder, which tvContent's touch
 * listener sets just before it forwards each event.
 */
package com.comm.video

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.comm.core.extend.setGone
import com.comm.core.extend.setOnClick
import com.comm.core.extend.setVisible
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.util.ArticleTextHelper
import com.comm.ui.bean.PoiBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean
import com.comm.video.bean.VideoPlayBean
import com.comm.video.databinding.ItemVideoPlayBinding
import com.comm.video.videolist.BaseVideoListAdapter
import com.daldara.core.widget.barrage.Barrage

/**
 * 视频列表页
 */
class LittleVideoListAdapter(context: Context) :
    BaseVideoListAdapter<LittleVideoListAdapter.VideoHolder, VideoPlayBean>(context) {
    /**
     * Set through setOnVideoItemClickListener; until then every handler's safe call does nothing,
     * so taps are dropped.
     */
    private var listener: OnVideoItemClickListener? = null
    /**
     * This holds one entry per adapter position, indexed by position. Entries are appended, as
     * collapsed, up to a position when that position is first bound, so the
     * state survives when a holder is recycled.
     */
    private val expandedStates = mutableListOf<Boolean>()

    /**
     * Holds the holder whose tvContent was touched last, so the single gesture detector shared by
     * all items knows which binding and position a tap belongs to.
     */
    private var currentHolder: VideoHolder? = null
    /**
     * Shared by every holder and fed only from tvContent's touch listener, which assigns
     * currentHolder before each event, so the non-null assertions below depend on that order.
     */
    var gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean = false
        override fun onShowPress(e: MotionEvent) {}
        // Does the same as a btToggle click, but only when the text runs past four lines; a tap on
        // shorter text changes nothing.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            currentHolder!!.binding!!.apply {
                if (tvContent.lineCount > 4) {
                    if (tvContent.isExpanded) {
                        expandedStates[currentHolder!!.adapterPosition] = false
                        btToggle.text = "展开"
                        vMask.setGone()
                    } else {
                        expandedStates[currentHolder!!.adapterPosition] = true
                        btToggle.text = "收起"
                        vMask.setVisible()
                    }
                    tvContent.toggle()
                    // Passes the negation of isExpanded as read after toggle(), not the state
                    // stored just above.
                    listener?.onExpandToggle(!tvContent.isExpanded)
                }
            }
            // Returning false leaves the events to the TextView's own handling, such as the
            // scrolling movement method set during binding.
            return false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
        override fun onLongPress(e: MotionEvent) {}
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    })

    /**
     * Int payloads for notifyItemChanged-style partial updates; onBindViewHolder reads only the
     * first payload and ignores any other value.
     */
    companion object {
        const val PAYLOAD_LIKE = 301
        const val PAYLOAD_FOLLOW = 302
        const val PAYLOAD_BOOKMARK = 303
    }

    /**
     * Each holder is inflated without attaching to the parent; the holder's init then binds the
     * layout and wires all listeners once per holder, not once per bind.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VideoHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_video_play, viewGroup, false)
        return VideoHolder(itemView)
    }

    fun setOnVideoItemClickListener(listener: OnVideoItemClickListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class VideoHolder(itemView: View) : BaseHolder(itemView) {

        /**
         * The data-binding object for the item layout; all later code asserts it is non-null.
         */
        val binding: ItemVideoPlayBinding? = DataBindingUtil.bind(itemView)

        init {
            val holder = this
            binding!!.apply {
                ivBack.setOnClick { listener?.onBackClick() } //返回
                tvFollow.setOnClick { //关注用户
                    // A follow click is reported only when the user has a follow status; the alias
                    // and current status are passed so the listener can decide whether to follow
                    // or unfollow.
                    if (items[adapterPosition].user?.followStatus != null) {
                        listener?.onFollowClick(items[adapterPosition].user?.userAlias!!, adapterPosition, items[adapterPosition].user?.followStatus!!)
                    }
                }
                ivAvt.setOnClick { //用户详情
                    listener?.onUserDetails(items[adapterPosition].user?.userAlias!!, adapterPosition)
                }

                ivShare.setOnClick { //分享
                    // The item is cast to ArticleBean here and for comments, so items are expected
                    // to be ArticleBean instances at runtime.
                    listener?.onShareClick(items[adapterPosition] as ArticleBean, adapterPosition)
                }

                llLike.setOnClick { //点赞
                    listener?.onLikeClick(items[adapterPosition].alias!!, adapterPosition)
                }

                llCollection.setOnClick { //收藏
                    listener?.onCollectionClick(items[adapterPosition].alias!!, adapterPosition)
                }

                llComment.setOnClick { //评论
                    listener?.onCommentClick(items[adapterPosition] as ArticleBean, adapterPosition)
                }

                tvCommentTips.setOnClick {//评论气泡
                    listener?.onCommentTipsClick(adapterPosition)
                }

                // Flips the stored state for this position, swaps the label and mask visibility,
                // then toggles the text, keeping expandedStates in step with what onBindViewHolder
                // restores.
                btToggle.setOnClick {
                    if (holder.binding!!.tvContent.isExpanded) {
                        expandedStates[holder.adapterPosition] = false
                        holder.binding!!.btToggle.text = "展开"
                        holder.binding!!.vMask.setGone()
                    } else {
                        expandedStates[holder.adapterPosition] = true
                        holder.binding!!.btToggle.text = "收起"
                        holder.binding!!.vMask.setVisible()
                    }
                    holder.binding!!.tvContent.toggle()
                    listener?.onExpandToggle(!holder.binding!!.tvContent.isExpanded)
                }

                // This consumes every event on the mask, so touches never reach the views beneath
                // it. Only ACTION_UP acts: it hides the mask, flips the stored state and button
                // label, toggles the text and notifies the listener, as btToggle does.
                vMask.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        holder.binding!!.vMask.setGone()
                        if (holder.binding!!.tvContent.isExpanded) {
                            expandedStates[holder.adapterPosition] = false
                            holder.binding!!.btToggle.text = "展开"
                        } else {
                            expandedStates[holder.adapterPosition] = true
                            holder.binding!!.btToggle.text = "收起"
                        }
                        holder.binding!!.tvContent.toggle()
                        listener?.onExpandToggle(!holder.binding!!.tvContent.isExpanded)
                    }
                    true
                }

                // The holder is recorded before the event is forwarded, so the gesture detector's
                // tap callback works on this item; the detector's result becomes the listener's
                // return value.
                tvContent.setOnTouchListener { _, event ->
                    currentHolder = holder
                    gestureDetector.onTouchEvent(event)
                }

                likeArea.setOnClickListener { //点击爱心
                    // Passes the current liked flag and the heart view itself, so the listener can
                    // run a like action and animate that view.
                    listener?.onHeartClick(items[adapterPosition].alias!!, items[adapterPosition].userLiked, adapterPosition, holder.binding!!.ivHeart)
                }

                // Only the first tag is clickable, matching the bind, which shows only the first
                // tag's text; an empty or null list does nothing.
                tvTag.setOnClickListener { //跳转标签详情
                    items[adapterPosition].tags?.apply {
                        if (size > 0) listener?.onTagClick(this[0])
                    }
                }

                tvPoi.setOnClick { //周边详情
                    items[adapterPosition].apply {
                        // Reports a POI click only when the item has a poi, passing along the
                        // item's shopId, which may be null.
                        poi?.let { listener?.onPoiClick(shopId, it) }
                    }
                }
            }
        }

        /**
         * Tells the base holder where the player view is placed and which image shows the first
         * frame as a thumbnail.
         */
        override fun getContainer(): ViewGroup = binding!!.rootView
        override fun getThumbnail(): ImageView = binding!!.imgThumb
    }

    /**
     * Full binds and partial updates both go through this overload; an empty payload list means a
     * full rebind of every widget.
     */
    override fun onBindViewHolder(viewHolder: VideoHolder, position: Int, payloads: List<Any>) {
        val video = items[position]
        if (payloads.isEmpty()) {
            viewHolder.binding!!.apply {
                ImageLoader2.loadImage(context, video.firstFrame, imgThumb)

                video.user!!.apply {
                    // The avatar and name are set only when present, so a recycled holder keeps
                    // the previous item's avatar or name when the new item has none.
                    if (!TextUtils.isEmpty(userAvt)) ImageLoader2.loadCircle(context, userAvt!!, ivAvt, 48, 48)
                    if (!TextUtils.isEmpty(userNameDisplay)) tvUserName.text = userNameDisplay
                }

                //点赞
                if (video.likeCount != 0) tvLikeCount.text = ArticleTextHelper.formatCount(video.likeCount) else tvLikeCount.text = "0"
                // Counts of zero show "0"; nonzero counts go through
                // ArticleTextHelper.formatCount, and the liked flag picks the orange or white
                // icon.
                if (video.userLiked) ivLike.setImageResource(com.comm.ui.R.drawable.ic_like_orange) else ivLike.setImageResource(com.comm.ui.R.drawable.ic_like_white)

                //收藏
                if (!video.bookmarkCount.isNullOrEmpty()) tvCollectionCount.text = ArticleTextHelper.formatCount(video.bookmarkCount?.toInt()!!) else tvCollectionCount.text = "0"
                // The bookmark count is a string; a non-empty value is parsed to Int before
                // formatting.
                if (video.userBookmarked) ivCollection.setImageResource(com.comm.ui.R.drawable.ic_collection_red) else ivCollection.setImageResource(com.comm.ui.R.drawable.ic_collection_white)

                //评论
                if (video.replyTotalCount != 0) tvCommentCount.text = ArticleTextHelper.formatCount(video.replyTotalCount) else tvCommentCount.text = "0"

                //关注
                if (video.user!!.followStatus.isNullOrEmpty()) {
                    // A null or empty follow status shows the follow label, unselected.
                    tvFollow.setText(com.comm.ui.R.string.follow)
                    tvFollow.isSelected = false
                } else {
                    // Only "MUTUAL" and "FOLLOWING" show the following label in the selected
                    // state; any other status falls back to follow.
                    when (video.user!!.followStatus) {
                        "MUTUAL", "FOLLOWING" -> {
                            tvFollow.setText(com.comm.ui.R.string.following)
                            tvFollow.isSelected = true
                        }
                        else -> {
                            tvFollow.setText(com.comm.ui.R.string.follow)
                            tvFollow.isSelected = false
                        }
                    }
                }

                if (!video.title.isNullOrEmpty()) tvTitle.text = video.title else tvTitle.text = ""

                // The tag view is hidden for a null or empty list; otherwise only the first tag's
                // text is shown.
                video.tags.apply {
                    if (this != null) {
                        if (this.isNotEmpty()) {
                            tvTag.visibility = View.VISIBLE
                            tvTag.text = this[0].tag
                        } else {
                            tvTag.visibility = View.GONE
                        }
                    } else {
                        tvTag.visibility = View.GONE
                    }
                }

                // The POI view is shown with the poi name when a poi exists, and hidden otherwise.
                if (video.poi == null) {
                    tvPoi.visibility = View.GONE
                } else {
                    tvPoi.visibility = View.VISIBLE
                    tvPoi.text = video.poi?.name
                }

                // With a body, the description is built with mention spans and can scroll and
                // expand; without one, the text is cleared and the toggle and mask are hidden.
                if (!video.body.isNullOrEmpty()) {
                    tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                    tvContent.highlightColor = ContextCompat.getColor(context, com.comm.ui.R.color.colorAccent)
                    tvContent.setInterpolator(OvershootInterpolator())
                    tvContent.text = ArticleTextHelper.buildMentionSpans(video)
                    // lineCount is known only after layout, so the toggle button's visibility is
                    // decided in a posted runnable.
                    tvContent.post { updateToggleVisibility(viewHolder) }
                    // Pads the list with collapsed entries up to this position, e.g. a first bind
                    // of position 3 on an empty list appends four false entries for positions 0 to
                    // 3.
                    while (expandedStates.size <= position) {
                        expandedStates.add(false)
                    }
                    // Restores the stored state to this holder, so a recycled view shows the right
                    // expanded or collapsed text, label and mask.
                    if (expandedStates[position]) {
                        btToggle.text = "收起"
                        vMask.setVisible()
                        tvContent.expand()
                    } else {
                        btToggle.text = "展开"
                        vMask.setGone()
                        tvContent.collapse()
                    }
                } else {
                    tvContent.text = ""
                    btToggle.visibility = View.GONE
                    vMask.setGone()
                    // The same padding runs without a body, so the index used by later toggles for
                    // this position exists.
                    while (expandedStates.size <= position) {
                        expandedStates.add(false)
                    }
                }

                // Each mood becomes one barrage with its icon and the text "emoji body", e.g.
                // emoji "A" and body "hi" give "A hi"; null moods give an empty data set.
                rvBarrage.setDataSet((video.moods ?: emptyList()).map { mood -> Barrage(mood.icon, "${mood.emoji} ${mood.body}") })
            }
        } else {
            (payloads[0] as Int).apply {
                // Only the first payload is read, as an Int.
                when (this) {
                    PAYLOAD_LIKE -> {
                        // Writes the raw like count, e.g. 1234 becomes "1234", and resets the icon
                        // from userLiked.
                        viewHolder.binding!!.tvLikeCount.text = video.likeCount.toString() //点赞
                        if (video.userLiked) viewHolder.binding!!.ivLike.setImageResource(com.comm.ui.R.drawable.ic_like_orange) else viewHolder.binding!!.ivLike.setImageResource(com.comm.ui.R.drawable.ic_like_white)
                    }
                    PAYLOAD_FOLLOW -> { //关注
                        video.user!!.apply {
                            viewHolder.binding!!.apply { //关注
                                // Repeats the full bind's follow rules: empty status shows follow,
                                // "MUTUAL" or "FOLLOWING" shows following and selects the view.
                                if (video.user?.followStatus.isNullOrEmpty()) {
                                    tvFollow.setText(com.comm.ui.R.string.follow)
                                    tvFollow.isSelected = false
                                } else {
                                    when (video.user?.followStatus) {
                                        "MUTUAL", "FOLLOWING" -> {
                                            tvFollow.setText(com.comm.ui.R.string.following)
                                            tvFollow.isSelected = true
                                        }
                                        else -> {
                                            tvFollow.setText(com.comm.ui.R.string.follow)
                                            tvFollow.isSelected = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    PAYLOAD_BOOKMARK -> {
                        viewHolder.binding!!.apply { //收藏
                            // Writes the bookmark count string as it is, without formatting, then
                            // picks the red or white icon.
                            tvCollectionCount.text = video.bookmarkCount
                            if (video.userBookmarked) ivCollection.setImageResource(com.comm.ui.R.drawable.ic_collection_red) else ivCollection.setImageResource(com.comm.ui.R.drawable.ic_collection_white)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the toggle only when the description runs past four lines, the same threshold the tap
     * handler uses; call it after layout, as the posted runnable does.
     */
    private fun updateToggleVisibility(holder: VideoHolder) {
        if (holder.binding!!.tvContent.lineCount > 4) {
            holder.binding!!.btToggle.visibility = View.VISIBLE
        } else {
            holder.binding!!.btToggle.visibility = View.GONE
        }
    }

    /**
     * All binding happens in the payload overload above; this overload is left empty.
     */
    override fun onBindViewHolder(myHolder: VideoHolder, position: Int) {
    }

    /**
     * 点击事件
     */
    interface OnVideoItemClickListener {

        /**
         * Every callback receives the adapter position read when the click happened.
         */
        fun onBackClick()

        /**
         * The video is passed as the ArticleBean cast of the item.
         */
        fun onShareClick(video: ArticleBean, position: Int)

        /**
         * 关注
         */
        fun onFollowClick(userAlias: String, position: Int, status: String)

        /**
         * 点击评论
         */
        fun onCommentClick(article: ArticleBean, position: Int)

        /**
         * 点击头像
         */
        fun onUserDetails(alias: String, position: Int, isStartAnim: Boolean = false)

        /**
         * 点击评论气泡
         */
        fun onCommentTipsClick(position: Int)

        /**
         * 点赞
         */
        fun onLikeClick(alias: String, position: Int)

        /**
         * 收藏
         */
        fun onCollectionClick(alias: String, position: Int)

        /**
         * 点击爱心
         */
        fun onHeartClick(alias: String, isLike: Boolean, position: Int, view: View)

        /**
         * 周边详情
         */
        fun onPoiClick(shopId: String?, poiBean: PoiBean)

        /**
         * 标签点击
         */
        fun onTagClick(tag: TagBean)

        /**
         * 展开或收起视频描述
         */
        fun onExpandToggle(isVisible: Boolean)
    }
}
