/*
 * Feeds a vertical RecyclerView of article cards, plus an optional trailing loading row and one
 * highlighted row that shows hot topics. A bind with no payloads fills the whole card from its
 * ArticleBean and then calls bindMedia, bindComments and bindArticleStatus. A bind with a payload
 * redraws only the part named by its code. Per-row state is kept in lists indexed by adapter
 * position (expandedStates, mediaCounts, setMealAdapters, commentLists) and in the mediaAdapters
 * map; insertArticle and removeItem keep these caches aligned with positions. Clicks go out
 * through OnItemDetailClickListener.
 */
package com.pelviza.module.diary.community.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.Bargain
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.publish.MediaBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.app.RtApplication
import com.daldara.core.support.images.ImageRatio
import com.daldara.core.support.images.clampRatio
import com.daldara.core.support.images.widthToHeight
import com.comm.core.extend.inflate
import com.daldara.core.widget.barrage.Barrage
import com.pelviza.base.model.bean.DiscoverBean
import com.pelviza.core.utils.UIUtil
import com.pelviza.core.utils.video.OnScrollVideoStateListener
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemCommunityCommentBinding
import com.pelviza.daldara.databinding.ItemCommunityHotBinding
import com.pelviza.daldara.databinding.ItemNewDetailBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.TextHelper
import com.pelviza.library.utils.ViewUtils

/**
 * 发布详情适配器
 */
class CommunityAdapter(
    subjectList: List<ArticleBean>,
    discoverData: DiscoverBean?,
    private val context: Context,
    private val userAvatar: String?,
    private val rvPool: RecyclerView.RecycledViewPool
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Distinct view-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 6223
        const val VIEW_TYPE_LOAD_MORE = 6224
        const val VIEW_TYPE_HIGHLIGHTED = 6225
    }

    /**
     * Indexed directly by adapter position in every bind and click handler, and replaced wholesale
     * by insertArticle.
     */
    private var articles = subjectList
    private var discoverData = discoverData
    /**
     * When true, getItemCount adds one row after the last article, and that row gets the loading
     * layout.
     */
    private var hasLoadMore = false

    /**
     * -1 means no row is highlighted; insertArticle sets it to the inserted position, which then
     * renders as a HotViewHolder instead of an article card.
     */
    private var highlightedPosition = -1

    /**
     * One flag per row, true when the body text is expanded; the click handlers write it and a
     * full bind reads it back so a recycled view shows the right state.
     */
    private val expandedStates: MutableList<Boolean> = mutableListOf()

    /**
     * Tracks horizontal media list per item
     * [position -> mediaCount]
     */
    val mediaCounts = mutableListOf<Int>()

    /**
     * One adapter per row for the horizontal product list, created on that row's first bind and
     * reused on later binds.
     */
    private val setMealAdapters = mutableListOf<SetMealAdapter>()
    /**
     * Keyed by row position rather than appended, so shiftMediaAdapters must rekey it whenever
     * rows are inserted or removed.
     */
    private val mediaAdapters = mutableMapOf<Int, DetailMediaAdapter>()
    /**
     * Cached comments shown under each row, seeded on first bind with at most the first two of the
     * article's comments, and extended by addComment.
     */
    private val commentLists = mutableListOf<MutableList<CommentBean>>()

    private var listener: OnItemDetailClickListener? = null

    /**
     * Both limits are 80% of the screen height, for example 1600 px on a 2000 px tall screen, so
     * the two branches in calculateMediaHeight cap at the same value.
     */
    private val maxMediaHeight = (UIUtil.screenHeight * 0.8).toInt()
    private val defaultMediaHeight = (UIUtil.screenHeight * 0.8).toInt()
    private val mediaWidth = UIUtil.screenWidth
    private var lastRecommendPosition = -1

    /**
     * Lower and upper bounds, 5:7 and 10:7, that calculateMediaHeight passes to clampRatio.
     */
    private val smallImageSize = ImageRatio(5, 7)
    private val largeImageSize = ImageRatio(10, 7)

    /**
     * The load-more check comes first, so position articles.size is the loading row even if it is
     * also highlightedPosition.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasLoadMore && position == articles.size -> VIEW_TYPE_LOAD_MORE
            highlightedPosition != -1 && highlightedPosition == position ->
                VIEW_TYPE_HIGHLIGHTED
            else -> VIEW_TYPE_ITEM
        }
    }

    fun setOnItemDetailClickListener(listener: OnItemDetailClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HIGHLIGHTED -> HotViewHolder(parent.inflate(R.layout.item_community_hot))
            VIEW_TYPE_ITEM -> CommunityHolder(parent.inflate(R.layout.item_new_detail))
            else -> LoadingSimpleDraweeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false).apply {
                        // Inflating with the parent gives the parent's layout params, so this
                        // branch runs only under a StaggeredGridLayoutManager, where full span
                        // makes the loader cover every column.
                        if (this.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                            val layoutParams =
                                this.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            layoutParams.isFullSpan = true
                            this.layoutParams = layoutParams
                        }
                    }
            )
        }

    /**
     * Example: 10 articles with hasLoadMore true gives 11 rows, the last being the loader.
     */
    override fun getItemCount(): Int {
        var itemCount = articles.size
        if (hasLoadMore) {
            itemCount += 1
        }
        return itemCount
    }

    /**
     * RecyclerView calls the payload overload below for every bind, so this two-argument form is
     * left empty and all the work happens there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * A bind with empty payloads draws the whole card; otherwise the first payload picks a partial
     * update, either a Pair for one product cell or an Int code from 1000 to 1005. Loader and hot
     * rows ignore payloads.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is CommunityHolder -> {

                // Reads the holder's current position rather than the position argument, so the
                // article matches where the row sits now.
                val subjectBean = articles[holder.getAdapterPosition()]
                // Remembers the last bound recommended row so setRecommendPosition can clear its
                // flag later.
                if (subjectBean.maxRecommend == 1) {
                    lastRecommendPosition = holder.adapterPosition
                }
                if (subjectBean.hotTag) {
                    listener?.onHotTagBound(holder.adapterPosition)
                }
                // The follow button is hidden when the article's author is the logged-in user.
                val isUserAlias = subjectBean.user.userAlias == AppPreferences.instance.userAlias
                holder.binding.tvFollow.visibility = if (isUserAlias) View.GONE else View.VISIBLE
                if (payloads.isEmpty()) {
                    val user = subjectBean.user
                    user?.let {
                        if (!TextUtils.isEmpty(it.userAvt)) {
                            UIUtil.loadImageSized(
                                it.userAvt,
                                holder.binding.sdvAvt,
                                UIUtil.dipToPx(48),
                                UIUtil.dipToPx(48)
                            )
                            // The commenter avatar is the current user's picture from the
                            // constructor, loaded only when the author avatar is also present.
                            if (!userAvatar.isNullOrEmpty()) {
                                UIUtil.loadImageSized(
                                    userAvatar,
                                    holder.binding.sdvAvtComment,
                                    UIUtil.dipToPx(32),
                                    UIUtil.dipToPx(32)
                                )
                            }
                        }
                        if (!TextUtils.isEmpty(it.userNameDisplay)) {
                            holder.binding.tvUserName.text = it.userNameDisplay
                        }
                    }
                    val body = subjectBean.body
                    if (!TextUtils.isEmpty(body)) {
                        holder.binding.tvExpand.movementMethod = LinkMovementMethod.getInstance()
                        holder.binding.tvExpand.setHighlightColor(
                            ContextCompat.getColor(
                                context, com.comm.core.R.color.colorAccent
                            )
                        )
                        holder.binding.tvExpand.setInterpolator(OvershootInterpolator())
                        holder.binding.tvExpand.text = TextHelper.buildMentionText(subjectBean)
                        // Deferred with post so that lineCount is read after the text has been
                        // laid out; before layout it would not reflect the wrapped lines.
                        holder.binding.tvExpand.post {
                            updateExpandVisibility(holder)
                        }
                        // First bind of this position seeds the collapsed state, also filling any
                        // earlier positions that have not been bound yet.
                        while (expandedStates.size <= position) {
                            expandedStates.add(false)
                        }
                        if (expandedStates[position]) {
                            holder.binding.btToggle.text = "收起"
                            holder.binding.tvExpand.expand()
                        } else {
                            holder.binding.btToggle.text = "展开"
                            holder.binding.tvExpand.collapse()
                        }
                        holder.binding.btToggle.setOnClickListener({ view: View ->
                            onExpandButtonClick(
                                holder,
                                this,
                                view
                            )
                        })
                        holder.binding.tvExpand.setOnClickListener { view: View ->
                            onContentClick(
                                holder,
                                this,
                                view
                            )
                        }
                        // performClick runs onContentClick at once, which flips the state just
                        // restored above, so the first row opens expanded when its stored state
                        // was collapsed.
                        if (position == 0) {
                            holder.binding.tvExpand.performClick()
                        }
                    }
                    if (!TextUtils.isEmpty(subjectBean.title)) {
                        holder.binding.tvTitle.text = subjectBean.title
                    }

                    // Each mood becomes a barrage entry of its icon and "emoji body"; null moods
                    // clear the barrage with an empty list.
                    holder.binding.barrageRecycler.setDataSet(
                        subjectBean.moods?.map {
                            Barrage(it.icon, it.emoji + " " + it.body)
                        } ?: listOf()
                    )
                    // Only the first tag is shown; null and empty lists both hide the topic view.
                    if (subjectBean.tags != null) {
                        if (subjectBean.tags!!.isNotEmpty()) {
                            holder.binding.tvTopic.visibility = View.VISIBLE
                            holder.binding.tvTopic.text = subjectBean.tags!![0].tag
                        } else {
                            holder.binding.tvTopic.visibility = View.GONE
                        }
                    } else {
                        holder.binding.tvTopic.visibility = View.GONE
                    }
                    // A score of exactly 0f hides the rating row; any other value is rendered as
                    // HTML whose img sources go through getEmojiDrawable.
                    if (subjectBean.score != 0f) {
                        holder.binding.llKeyword.visibility = View.VISIBLE
                        holder.binding.tvContentCarrotScore.setText(
                            Html.fromHtml(TextHelper.buildScoreStars(subjectBean),
                                Html.ImageGetter { source -> getEmojiDrawable(source) }, null)
                        )
                    } else {
                        holder.binding.llKeyword.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(subjectBean.createdAt)) {
                        holder.binding.tvDate.text = subjectBean.createdAt
                    }
                    //媒体
                    bindMedia(holder, subjectBean, position)
                    //评论内容
                    bindComments(holder, subjectBean, false)
                    //绑定文章点赞、收藏、评论、分享等状态；订阅情况
                    bindArticleStatus(holder, subjectBean)
                } else {
                    // A payload of the form Pair(R.id.item_set_meal, index) refreshes one product
                    // cell; its early return skips the Int codes below.
                    val partial = payloads[0] as? Pair<*, *>
                    if (partial != null && partial.first == R.id.item_set_meal && partial.second is Int) {
                        // If the row has no product adapter yet, one is built here instead,
                        // exactly as on a first bind.
                        if (setMealAdapters.size == holder.adapterPosition) {
                            val adapter = SetMealAdapter()
                            subjectBean.shopProducts?.takeIf { it.size > 0 }?.let { adapter.replaceData(it) }
                            setMealAdapters.add(adapter)
                            val layoutManager1 = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            layoutManager1.initialPrefetchItemCount = 4
                            holder.binding.rvSetMeal.layoutManager = layoutManager1
                            holder.binding.rvSetMeal.adapter = adapter
                            holder.binding.rvSetMeal.overScrollMode = View.OVER_SCROLL_NEVER
                            adapter.setBargainOnClickListener(object : SetMealAdapter.BargainClickListener {
                                override fun onBargainClick(bargain: Bargain, position: Int) {
                                    listener?.onBargainClick(bargain, holder.adapterPosition, position)
                                }
                            })
                        } else {
                            // Example: Pair(R.id.item_set_meal, 2) on row 5 calls
                            // notifyItemChanged(2) on setMealAdapters[5].
                            val position = partial.second as Int
                            setMealAdapters[holder.adapterPosition].notifyItemChanged(position)
                        }
                        return
                    }

                    // From here the first payload has to be an Int code, since the cast is not a
                    // safe cast.
                    when (payloads[0] as Int) {
                        // comments and article status
                        1000 -> {
                            bindComments(holder, subjectBean, true)
                            bindArticleStatus(holder, subjectBean)
                        }
                        // follow state
                        1001 -> {
                            // The user is asserted non-null here, so code 1001 must only be sent
                            // for articles that have a user.
                            val user = subjectBean.user!!
                            if (!TextUtils.isEmpty(user.followStatus)) {
                                val status = user.followStatus
                                when (status) {
                                    "MUTUAL", "FOLLOWING" -> {
                                        holder.binding.tvFollow.setText(com.module.me.R.string.following)
                                        holder.binding.tvFollow.isChecked = true
                                    }
                                    "FALSE" -> {
                                        holder.binding.tvFollow.setText(com.module.me.R.string.follow)
                                        holder.binding.tvFollow.isChecked = false
                                    }
                                    else -> run { }
                                }
                            }
                        }
                        // like state
                        1002 -> {
                            holder.binding.tvLike.text = subjectBean.counts?.like ?: ""
                            holder.binding.ivLike.isChecked = subjectBean.userLiked
                        }
                        // bookmark state
                        1003 -> {
                            holder.binding.tvCollection.text = subjectBean.counts?.bookmark ?: ""
                            holder.binding.ivCollection.isChecked = subjectBean.userBookmarked
                        }
                        // comment count and comments
                        1004 -> {
                            // The comment views are cleared and rebuilt from the cached
                            // commentLists entry, so a comment added through addComment appears
                            // without reloading from the article.
                            holder.binding.tvComment.text = subjectBean.replyTotalCount.toString() + ""
                            holder.binding.llComment.removeAllViews()
                            bindComments(holder, subjectBean, false)
                        }
                        // share count
                        1005 -> holder.binding.tvShare.text = subjectBean.counts?.share ?: ""
                        else -> {}
                    }
                }
            }
            is LoadingSimpleDraweeViewHolder -> bindLoadingImage(holder)
            is HotViewHolder -> bindHotTags(holder)
        }
    }

    /**
     * Tapping the body text does the same as the toggle button: it flips the stored flag for the
     * row, sets the label and runs the text view's toggle animation.
     */
    private fun onContentClick(holder: RecyclerView.ViewHolder, adapter: CommunityAdapter, view: View) {
        val vh = holder as CommunityHolder
        // 获取按钮当前状态
        if (vh.binding.tvExpand.isExpanded()) {
            // 当前为展开状态，点击后应收起
            adapter.expandedStates[vh.adapterPosition] = false
            // 更新按钮文本
            vh.binding.btToggle.text = "展开"
            // 执行收起动画
            vh.binding.tvExpand.toggle()
        } else {
            // 当前为收起状态，点击后应展开
            adapter.expandedStates[vh.adapterPosition] = true
            // 更新按钮文本
            vh.binding.btToggle.text = "收起"
            // 执行展开动画
            vh.binding.tvExpand.toggle()
        }
    }

    /**
     * The same flip as onContentClick, wired to the toggle button; both must stay in step because
     * they share expandedStates.
     */
    private fun onExpandButtonClick(holder: RecyclerView.ViewHolder, adapter: CommunityAdapter, view: View) {
        val vh = holder as CommunityHolder
        // 获取按钮当前状态
        if (vh.binding.tvExpand.isExpanded()) {
            // 当前为展开状态，点击后应收起
            adapter.expandedStates[vh.adapterPosition] = false
            // 更新按钮文本
            vh.binding.btToggle.text = "展开"
            // 执行收起动画
            vh.binding.tvExpand.toggle()
        } else {
            // 当前为收起状态，点击后应展开
            adapter.expandedStates[vh.adapterPosition] = true
            // 更新按钮文本
            vh.binding.btToggle.text = "收起"
            // 执行展开动画
            vh.binding.tvExpand.toggle()
        }
    }

    /**
     * 更新展开按钮可见性
     */
    private fun updateExpandVisibility(holder: RecyclerView.ViewHolder) {
        val holders = holder as CommunityHolder
        // The toggle appears only for text longer than four lines: 5 lines shows it, 4 hides it.
        if (holders.binding.tvExpand.lineCount > 4) {
            holders.binding.btToggle.visibility = View.VISIBLE
        } else {
            holders.binding.btToggle.visibility = View.GONE
        }

    }

    /**
     * The HTML img source is parsed as a drawable resource id, so a non-numeric source throws
     * NumberFormatException. The 22 dp square bounds give the image a size inside the text line.
     */
    private fun getEmojiDrawable(source: String): Drawable? {
        val id = Integer.parseInt(source)
        val drawable =
            ContextCompat.getDrawable(RtApplication.getAppContext(), id)
        if (drawable != null) {
            drawable.setBounds(0, 0, UIUtil.dipToPx(22), UIUtil.dipToPx(22))
        }
        return drawable
    }

    /**
     * Keeps the maxRecommend flag on one article only: with last 3 and new 7,
     * articles[3].maxRecommend becomes 0 and last becomes 7. Re-passing the same position or the
     * first call changes no article.
     */
    fun setRecommendPosition(position: Int) {
        if (lastRecommendPosition == -1 || position == lastRecommendPosition) {
            lastRecommendPosition = position
        } else {
            articles[lastRecommendPosition].maxRecommend = 0
            lastRecommendPosition = position
        }
    }

    /**
     * Changes only the flag; the caller has to notify the adapter for the loader row to appear or
     * vanish.
     */
    fun setHasLoadMore(hasLoadMore: Boolean) {
        this.hasLoadMore = hasLoadMore
    }

    /**
     * Swaps in the new article list and discover data, marks the inserted row as the hot-topic
     * row, and inserts blank cache entries at that index so the later rows keep their state.
     */
    fun insertArticle(position: Int, discoverBean: DiscoverBean, subjectList: List<ArticleBean>) {
        // Valid positions are 0 through mediaCounts.size; anything else returns without any
        // change.
        if (position < 0 || position > mediaCounts.size) return

        discoverData = discoverBean
        articles = subjectList
        highlightedPosition = position
        expandedStates.add(position, false)
        // -1 marks a row with no media count; with mediaCounts [2, 0, 1] and position 1 the list
        // becomes [2, -1, 0, 1].
        mediaCounts.add(position, -1)
        setMealAdapters.add(position, SetMealAdapter())
        commentLists.add(position, mutableListOf())
        shiftMediaAdapters(position, 1)
        notifyItemInserted(position)
    }

    /**
     * The position must already have a commentLists entry; the new comment shows on the row's next
     * bind that does not reload comments.
     */
    fun addComment(comment: CommentBean, position: Int) {
        commentLists[position].add(comment)
    }

    /**
     * Drops the cache entries at the position and moves later media adapters down by one; the
     * articles list itself is not changed here.
     */
    fun removeItem(position: Int) {
        mediaCounts.removeAt(position)
        expandedStates.removeAt(position)
        setMealAdapters.removeAt(position)
        commentLists.removeAt(position)
        shiftMediaAdapters(position, -1)
        notifyItemRemoved(position)
    }

    /**
     * Rekeys every media adapter at or after position by delta; a removal (delta below zero) drops
     * the adapter at position itself.
     */
    private fun shiftMediaAdapters(position: Int, delta: Int) {
        // All moved keys are removed before any are put back, so a shifted adapter cannot be
        // overwritten by one that has not moved yet.
        val moved = mediaAdapters.filterKeys { it >= position }
        moved.keys.forEach { mediaAdapters.remove(it) }
        moved.forEach { (key, adapter) ->
            if (delta > 0 || key != position) {
                mediaAdapters[key + delta] = adapter
            }
        }
    }

    /**
     * 计算媒体高度
     * @param mediaBean 媒体数据
     */
    private fun calculateMediaHeight(mediaBean: MediaBean?): Int {
        // A null media bean gives height 0 before clamping. A zero width becomes mediaWidth and a
        // zero height becomes maxMediaHeight, so a zero width never reaches the division.
        val height = mediaBean?.run {
            val width = if (this.width == 0) mediaWidth else this.width
            val height = if (this.height == 0) maxMediaHeight else this.height
            // Scales the media's height to the full list width with integer division: 540x1080 on
            // a 1080 px width gives 1080*1080/540 = 2160.
            val reHeight = mediaWidth * height / width
            // Continuing the example with a 1600 px cap, 2160 becomes 1600 for an image and also
            // for a video, since both caps are equal.
            when {
                reHeight > maxMediaHeight && type.startsWith("image") -> maxMediaHeight
                reHeight > defaultMediaHeight -> defaultMediaHeight
                else -> reHeight
            }
        } ?: 0
        // The capped height is paired with mediaWidth, clamped between the 5:7 and 10:7 bounds,
        // and turned back into a height for mediaWidth by widthToHeight.
        val i = ImageRatio(mediaWidth, height)
        return i.clampRatio(smallImageSize, largeImageSize).widthToHeight(mediaWidth)
    }

    /**
     * The video, if present, always comes first, so media[0] in bindMedia is the video whenever
     * the article has one.
     */
    private fun buildMediaList(subjectBean: ArticleBean): List<MediaBean> =
        mutableListOf<MediaBean>().apply {
            subjectBean.video?.let { add(MediaBean.videoBeanToMedia(it)) }
            subjectBean.images?.map { MediaBean.imageBeanToMedia(it) }?.let { this.addAll(it) }
        }

    /**
     * On the row's first bind the article's first one or two comments are cached; a reload
     * (isReloadOne) replaces the cache with those again; every other bind shows the cache as it
     * is.
     */
    @SuppressLint("SetTextI18n")
    private fun bindComments(
            holder: CommunityHolder,
            articleBean: ArticleBean,
            isReloadOne: Boolean
    ) {
        val comments = articleBean.comments
        if (!comments.isNullOrEmpty()) {
            holder.binding.llComment.visibility = View.VISIBLE
            holder.binding.llComment.removeAllViews()
            // True only when this row is the next position not yet in commentLists, which holds if
            // rows get their first bind in ascending order.
            val isNoPosition = commentLists.size == holder.adapterPosition
            if (isNoPosition) {
                val data = mutableListOf<CommentBean>()
                data.add(comments[0])
                if (comments.size >= 2) {
                    data.add(comments[1])
                }
                commentLists.add(data)
            }
            // A reload replaces the cached list with the first two comments.
            if (isReloadOne) {
                commentLists[holder.adapterPosition].clear()
                commentLists[holder.adapterPosition].add(comments[0])
                if (comments.size >= 2) {
                    commentLists[holder.adapterPosition].add(comments[1])
                }
            }
            // Each cached comment is inflated fresh as a "name: body" line, because the views were
            // removed just above.
            for (comment in commentLists[holder.adapterPosition]) {
                val commentBinding = ItemCommunityCommentBinding.inflate(LayoutInflater.from(context))
                commentBinding.userTextView.text = "${comment.user.userNameDisplay}: "
                commentBinding.commentTextView.text = comment.body
                holder.binding.llComment.addView(commentBinding.root)
            }
            // The "more replies" row is added when replyTotalCount is above 1; with 5 replies its
            // label shows 5.
            if (articleBean.replyTotalCount > 1) {
                val morecommentView = View.inflate(RtApplication.getAppContext(), R.layout.item_community_comment_more, null)
                morecommentView?.findViewById<TextView>(com.module.me.R.id.tv_comment)?.text = "查看${articleBean.replyTotalCount}条回复"
                holder.binding.llComment.addView(morecommentView)

            }
        } else {
            // On first bind an empty list is appended so commentLists gains an entry for a row
            // with no comments.
            holder.binding.llComment.visibility = View.GONE
            val data = mutableListOf<CommentBean>()
            if (commentLists.size == holder.adapterPosition) {
                commentLists.add(data)
            }
        }
    }

    /**
     * Fills the badge, follow button, counters and product list. It also adds this row's
     * expandedStates entry when no earlier step has done so.
     */
    @SuppressLint("SetTextI18n")
    private fun bindArticleStatus(holder: CommunityHolder, articleBean: ArticleBean) {
        if (expandedStates.size == holder.adapterPosition) {
            expandedStates.add(false)
        }
        // Only one badge is shown: the included drawable when officialBookmark is set, whether or
        // not the row is also officially recommended.
        if (!articleBean.officialBookmark && !articleBean.isOfficialRecommend) {
            holder.binding.sdvRecommend.visibility = View.GONE
        } else {
            holder.binding.sdvRecommend.visibility = View.VISIBLE
            if (articleBean.officialBookmark) {
                ViewUtils.loadDrawableResource(
                    R.drawable.article_state_included,
                    holder.binding.sdvRecommend,
                    ViewUtils.dpToPx(44), ViewUtils.dpToPx(55)
                )
            } else {
                ViewUtils.loadDrawableResource(
                    R.drawable.article_state_recommend,
                    holder.binding.sdvRecommend,
                    ViewUtils.dpToPx(44), ViewUtils.dpToPx(55)
                )
            }
        }
        articleBean.user?.let {
            if (!TextUtils.isEmpty(it.followStatus)) {
                val status = it.followStatus
                when (status) {
                    "MUTUAL", "FOLLOWING" -> {
                        holder.binding.tvFollow.setText(com.module.me.R.string.following)
                        holder.binding.tvFollow.isChecked = true
                    }
                    "FALSE" -> {
                        holder.binding.tvFollow.setText(com.module.me.R.string.follow)
                        holder.binding.tvFollow.isChecked = false
                    }
                    else -> run { }
                }
            }
        }
        // The share label is set only for a non-zero shareCount; for 0 the view keeps its current
        // text.
        if (articleBean.shareCount != 0) {
            holder.binding.tvShare.text = articleBean.shareCount.toString() + ""
        }
        holder.binding.tvComment.text = articleBean.replyTotalCount.toString() + ""
        holder.binding.tvLike.text = articleBean.counts?.like ?: ""
        holder.binding.ivLike.isChecked = articleBean.userLiked
        holder.binding.tvCollection.text = articleBean.counts?.bookmark ?: ""
        holder.binding.ivCollection.isChecked = articleBean.userBookmarked
        // A null shopId or "0" hides the product list, though its adapter is still created or
        // refreshed below.
        if (articleBean.shopId == null || articleBean.shopId == "0") {
            holder.binding.rvSetMeal.visibility = View.GONE
        } else {
            holder.binding.rvSetMeal.visibility = View.VISIBLE
        }
        // First bind of the row: build its product adapter and set up the nested list once,
        // sharing rvPool with the other rows' product lists.
        if (setMealAdapters.size == holder.adapterPosition) {
            val adapter = SetMealAdapter()
            articleBean.shopProducts?.takeIf { it.size > 0 }?.let { adapter.replaceData(it) }
            setMealAdapters.add(adapter)
            val layoutManager1 = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            layoutManager1.initialPrefetchItemCount = 4
            holder.binding.rvSetMeal.layoutManager = layoutManager1
            holder.binding.rvSetMeal.adapter = adapter
            // 使用共享Pool
            holder.binding.rvSetMeal.setRecycledViewPool(rvPool)

            // 禁用默认动画
            holder.binding.rvSetMeal.itemAnimator = null

            // 设置固定大小
            holder.binding.rvSetMeal.setHasFixedSize(true)
            holder.binding.rvSetMeal.setOverScrollMode(View.OVER_SCROLL_NEVER)
            // The bargain callback reads holder.adapterPosition when clicked, so it reports the
            // row's position at that moment and not at bind time.
            setMealAdapters[holder.adapterPosition].setBargainOnClickListener(object : SetMealAdapter.BargainClickListener {
                override fun onBargainClick(bargain: Bargain, position: Int) {
                    listener?.onBargainClick(bargain, holder.adapterPosition, position)
                }
            })
        } else {
            articleBean.shopProducts?.takeIf { it.size > 0 }?.let {
                setMealAdapters[holder.adapterPosition].replaceData(it)
            }
            // A recycled holder may still show another row's adapter, so this row's cached adapter
            // is reattached before it is refreshed.
            holder.binding.rvSetMeal.adapter = setMealAdapters[holder.adapterPosition]
            setMealAdapters[holder.adapterPosition].notifyDataSetChanged()
        }
    }

    /**
     * Shows the animated loading image through a Fresco controller with animation autoplay turned
     * on.
     */
    private fun bindLoadingImage(holder: LoadingSimpleDraweeViewHolder) {
        val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading)
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(request.sourceUri)
            .setAutoPlayAnimations(true) //自动播放gif动画
            .build()
        holder.sdvLoading.controller = controller
    }

    private fun bindHotTags(holder: HotViewHolder) {
        // Does nothing when no discover data was given; a new horizontal adapter over its tags is
        // built on every bind.
        discoverData?.apply {
            holder.binding!!.apply {
                rvHot.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                val adapter = CommunityHotAdapter(tags)
                rvHot.adapter = adapter
                tvMoreHot.setOnClickListener { view: View -> openHotTopic(view) }
            }
        }
    }

    /**
     * Navigation goes through ARouter by route path; the clicked view is not used.
     */
    private fun openHotTopic(view: View) {
        ARouter.getInstance().build("/Discover/HotTopicActivity")
            .navigation()
    }

    /**
     * Sets the pager height from the first media item, wires paging and the video scroll listener,
     * and reuses a cached DetailMediaAdapter for this row when there is one.
     */
    @SuppressLint("SetTextI18n")
    private fun bindMedia(holder: CommunityHolder, articleBean: ArticleBean, position: Int) {
        val media = buildMediaList(articleBean)
        if (media.isNotEmpty()) {
            val mediaTotal = media.size
            // mediaCounts gains an entry only when this position is the next index, so the count
            // of a row is fixed on its first bind.
            if (position == mediaCounts.size) {
                mediaCounts.add(mediaTotal)
            }
            holder.binding.rvMedia.visibility = View.VISIBLE
            holder.binding.tvImgPage.visibility = View.VISIBLE
            holder.binding.tvImgPage.text = "1/" + media.size
            val height = calculateMediaHeight(media[0])
            val layoutParams = holder.binding.rvMedia.layoutParams
            layoutParams.height = height
            holder.binding.rvMedia.layoutParams = layoutParams
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.rvMedia.layoutManager = layoutManager
            // The snap helper updates the page label after a fling: landing on index 1 of 3 shows
            // "2/3".
            val snapHelper: PagerSnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
                ): Int {
                    val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    if (position < mediaCounts[holder.adapterPosition]) {
                        val page = position + 1
                        holder.binding.tvImgPage.text = "$page/${mediaCounts[holder.adapterPosition]}"
                    }
                    return position
                }
            }
            holder.binding.rvMedia.setHasFixedSize(true)
            // The cast requires the adapter's context to be an Activity. When the listener reports
            // a released video, the row's media adapter is refreshed.
            holder.binding.rvMedia.addOnScrollListener(object : OnScrollVideoStateListener(
                context as Activity, layoutManager
            ) {
                override fun onPlayReleased() {
                    mediaAdapters[holder.adapterPosition]?.notifyDataSetChanged()
                }
            })
            // attachToRecyclerView throws if a fling listener is already set, so on a recycled
            // holder that has been bound before, the existing helper is kept.
            if (holder.binding.rvMedia.onFlingListener == null) {
                snapHelper.attachToRecyclerView(holder.binding.rvMedia)
            }
            // Reusing the cached adapter keeps its state when the row scrolls back into view; a
            // new one gets a fresh media list and the height computed above.
            if (mediaAdapters[holder.adapterPosition] != null) {
                holder.binding.rvMedia.adapter = mediaAdapters[holder.adapterPosition]
            } else {
                val mediaAdapter = DetailMediaAdapter(
                    context,
                    holder.adapterPosition, buildMediaList(articleBean),
                    mediaWidth,
                    height
                )
                mediaAdapters[holder.adapterPosition] = mediaAdapter
                holder.binding.rvMedia.adapter = mediaAdapter
            }
            (holder.binding.rvMedia.adapter as DetailMediaAdapter).setOnMediaClickListener(
                object : DetailMediaAdapter.OnMediaClickListener {
                    // Set on every bind so the click carries this holder's heart view, plus the
                    // row and media indexes from the media adapter.
                    override fun onMediaClick(position: Int, i: Int) {
                        listener?.onMediaClick(position, holder.binding.ivHeart, i)
                    }
                })
        } else {
            // Rows without media still take a 0 entry so later positions stay aligned with
            // mediaCounts.
            if (position == mediaCounts.size) {
                mediaCounts.add(0)
            }
            holder.binding.rvMedia.visibility = View.GONE
            holder.binding.tvImgPage.visibility = View.GONE
        }
    }

    /**
     * Holds the hot-topic layout; the binding is nullable, and bindHotTags asserts it is present.
     */
    inner class HotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ItemCommunityHotBinding? = DataBindingUtil.bind(itemView)

    }

    /**
     * Click listeners are wired once per holder in init and read adapterPosition when clicked, so
     * they follow the row the holder is bound to.
     */
    inner class CommunityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemNewDetailBinding = DataBindingUtil.bind(itemView)!!

        init {
            binding.tvFollow.setOnClickListener { v: View ->
                onFollowButtonClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The share area opens the detail callback through onBodyClick.
            binding.rlShare.setOnClickListener { v: View ->
                onBodyClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The like icon leads to listener.onCommentClick with the article alias, which must be
            // non-null.
            binding.ivLike.setOnClickListener { v: View ->
                onLikeClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The collection icon reports onRepostClick with the article alias.
            binding.ivCollection.setOnClickListener { v: View ->
                onRepostClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The comment icon goes through onShareClick, which calls onItemClick.
            binding.ivComment.setOnClickListener { v: View ->
                onShareClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The topic label calls onMoreClick with the whole article.
            binding.tvTopic.setOnClickListener { v: View ->
                onMoreButtonClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The comment tips view reports onBookmarkClick with only the position.
            binding.tvCommentTips.setOnClickListener { v: View ->
                onBookmarkClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            binding.llComment.setOnClickListener { v: View ->
                onCommentItemClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The menu icon goes through onTitleClick to the detail callback.
            binding.ivMenu.setOnClickListener { v: View ->
                onTitleClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            binding.sdvAvt.setOnClickListener { v: View ->
                onAvatarClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            binding.tvUserName.setOnClickListener { v: View ->
                onNameClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // The commenter avatar reports onUserDetails with an empty alias and true instead of
            // the article's author.
            binding.sdvAvtComment.setOnClickListener { v: View ->
                onCommentsClick(
                    this@CommunityAdapter,
                    this,
                    v
                )
            }
            // Left, top, right and bottom padding of 16, 16, 64 and 15 dp, applied once when the
            // holder is created.
            binding.tvTitle.setPadding(
                ViewUtils.dpToPx(16),
                ViewUtils.dpToPx(16),
                ViewUtils.dpToPx(64),
                ViewUtils.dpToPx(15)
            )
        }

        /**
         * Reports a follow tap only when the article has a user and a follow status; the alias is
         * then asserted non-null.
         */
        private fun onFollowButtonClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            val article = adapter.articles[holder.adapterPosition]
            if (article.user != null && article.user.followStatus != null) {
                adapter.listener?.run {
                    onFollowClick(
                        article.user.userAlias!!,
                        holder.adapterPosition,
                        article.user.followStatus!!
                    )
                }
            }
        }

        private fun onBodyClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onDetailClick(adapter.articles[holder.adapterPosition], holder.adapterPosition)
        }

        private fun onAvatarClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            val article = adapter.articles[holder.adapterPosition]
            val userAlias = article.user.userAlias
            if (userAlias != null) {
                adapter.listener?.onUserDetails(userAlias, holder.adapterPosition, false)
            }
        }

        private fun onNameClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            val article = adapter.articles[holder.adapterPosition]
            val userAlias = article.user.userAlias
            if (userAlias != null) {
                adapter.listener?.onUserDetails(userAlias, holder.adapterPosition, false)
            }
        }

        private fun onCommentsClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onUserDetails("", holder.adapterPosition, true)
        }

        private fun onTitleClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onDetailClick(adapter.articles[holder.adapterPosition], holder.adapterPosition)
        }

        private fun onCommentItemClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onItemClick(adapter.articles[holder.adapterPosition], holder.adapterPosition)
        }

        private fun onLikeClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onCommentClick(adapter.articles[holder.adapterPosition].alias!!, holder.adapterPosition)
        }

        private fun onRepostClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onRepostClick(adapter.articles[holder.adapterPosition].alias!!, holder.adapterPosition)
        }

        private fun onBookmarkClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onBookmarkClick(holder.adapterPosition)
        }

        private fun onMoreButtonClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onMoreClick(adapter.articles[holder.adapterPosition])
        }

        private fun onShareClick(adapter: CommunityAdapter, holder: CommunityHolder, view: View) {
            adapter.listener?.onItemClick(adapter.articles[holder.adapterPosition], holder.adapterPosition)
        }

    }

    /**
     * Callbacks for every row action; positions are adapter positions read at click time, and
     * onUserDetails defaults its flag to false.
     */
    interface OnItemDetailClickListener {
        fun onItemClick(subjectBean: ArticleBean, position: Int)
        fun onFollowClick(user: String, position: Int, followStatus: String)
        fun onRepostClick(alias: String, position: Int)
        fun onCommentClick(alias: String, position: Int)
        fun onUserDetails(userAlias: String, position: Int, status: Boolean = false)
        fun onDetailClick(subjectBean: ArticleBean, position: Int)
        fun onBargainClick(bargain: Bargain, position: Int, bargainPosition: Int)
        fun onMoreClick(subjectBean: ArticleBean)
        fun onBookmarkClick(position: Int)
        fun onMediaClick(position: Int, imageView: View, mediaPosition: Int)
        fun onHotTagBound(position: Int)
    }
}
