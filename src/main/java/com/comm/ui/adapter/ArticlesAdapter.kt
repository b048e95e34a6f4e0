/*
 * Binds articles into half-screen-width cards. Each card has a sized cover, a scrolling barrage
 * built from the article's moods, optional top-three rank badges, shop info and the author and
 * like strip. A full bind runs both the cover and barrage step and the info step. A payload bind
 * redraws only the info part. Every barrage player draws its items from one shared caching pool. A
 * view's bindings go back to the pool when the view is recycled, and the pool is emptied when the
 * adapter leaves its RecyclerView.
 */
package com.comm.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleBean
import com.daldara.core.widget.barrage.Barrage
import com.daldara.core.widget.barrage.BarragePlayer

class ArticlesAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_base_articles, null) {

    //封面尺寸
    private var screenWidth = UIUtil.getScreenWidth()
    private var defaultCoverHeight = (UIUtil.getRealScreenHeight() * 0.65).toInt()
    private var itemWidth = (UIUtil.getScreenWidth() - UIUtil.dipToPx(24)) / 2
    private val maxCoverHeight = (UIUtil.getRealScreenHeight() * 0.4).toInt()

    /**
     * This pool is shared by the barrage players in all rows, so item bindings can be reused
     * across rows.
     */
    private val itemPool: BarragePlayer.ItemCachingPool by lazy { BarragePlayer.ItemCachingPool() }

    /**
     * Controls whether the first three positions get a rank badge.
     */
    private var showRankBadges = false

    /**
     * There is no early return here when the article has no media, so the barrage is still set for
     * every row.
     */
    private fun convertCoverAndBarrage(holder: BaseViewHolder, bean: ArticleBean) {
        if (bean.video == null && (bean.images == null || bean.images.size <= 0)) {
            holder.setGone(R.id.iv_cover,false)
            holder.setGone(R.id.iv_video,false)
        }else{
            holder.setGone(R.id.iv_cover,true)
            holder.setGone(R.id.iv_video,true)

            val coverUrl: String
            var coverWidth = 0
            var coverHeight = 0
            if (bean.video != null) {
                coverUrl = bean.video!!.cover
                coverWidth = bean.video!!.width
                if (coverWidth == 0) {
                    coverWidth = screenWidth
                }
                coverHeight = bean.video!!.height
                if (coverHeight == 0) {
                    coverHeight = defaultCoverHeight
                }
            } else {
                holder.setGone(R.id.iv_video, false)
                coverUrl = bean.images[0].url

                coverWidth = if (bean.images[0].width == 0) {
                    screenWidth
                } else {
                    bean.images[0].width
                }
                coverHeight = if (bean.images[0].height == 0) {
                    defaultCoverHeight
                } else {
                    bean.images[0].height
                }
            }

            // Same scaling as the cover above. For example, a 504 px card and a 1000 × 1500 cover
            // give 756, which is then capped at maxCoverHeight.
            var d = (itemWidth / (coverWidth * 1.0) * coverHeight).toInt()
            d = if (d > maxCoverHeight) maxCoverHeight else d

            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, d)
            holder.getView<ImageView>(R.id.iv_cover).layoutParams = params
            ImageLoader2.loadCover(mContext, coverUrl, holder.getView(R.id.iv_cover), width = itemWidth, height = d)
        }

        // Attaching the pool before setData lets the player take cached item bindings. Each mood
        // becomes one barrage with its icon and "emoji body" text, and a null moods list becomes
        // an empty list.
        holder.getView<BarragePlayer>(R.id.barragePlayer).run {
            setupCachingPool(itemPool)
            setData((bean.moods ?: emptyList()).map {
                Barrage(it.icon, "${it.emoji} ${it.body}")
            })
        }

    }

    private fun convertInfo(holder: BaseViewHolder, bean: ArticleBean) {

        // The badge depends on the row's current adapter position, not the bean: position 0, 1 or
        // 2 picks the first, second or third badge. Every other row hides the view.
        if (showRankBadges && holder.adapterPosition < 3) {
            holder.setGone(R.id.iv_top, true)
            if (holder.adapterPosition==0){
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top1)
            }else if (holder.adapterPosition==1){
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top2)
            }else if (holder.adapterPosition==2){
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top3)
            }
        } else {
            holder.setGone(R.id.iv_top, false)
        }

        // Shop info and bookmark count are shown or hidden together. For example, 12 bookmarks
        // shows "12人已收藏".
        if (!TextUtils.isEmpty(bean.shopInfo)) {
            holder.setGone(R.id.tv_shop,true)
            holder.setGone(R.id.tv_number,true)

            holder.setText(R.id.tv_shop,bean.shopInfo)
            holder.setText(R.id.tv_number,"${bean.bookmarks}人已收藏")
        }else{
            holder.setGone(R.id.tv_shop,false)
            holder.setGone(R.id.tv_number,false)
        }
        if (bean.user != null) {
            bean.user.userAvt?.let { it ->
                ImageLoader2.loadAvatar(mContext, it, holder.getView(R.id.iv_avatar))
            }
            bean.user.userNameDisplay?.let { it ->
                holder.setText(R.id.tv_name, it)
            }
        }
        // The title is reset to "" when empty, so reused holders don't keep old text.
        if (bean.title.isNotEmpty()) {
            holder.setText(R.id.tv_content, bean.title)
        } else {
            holder.setText(R.id.tv_content, "")
        }
        if (bean.userLiked) {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_show)
        } else {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_hide)
        }
        holder.setText(R.id.tv_like_count, "${bean.likeCount}")
        // Taps on the like area and avatar go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.ll_like,R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, bean: ArticleBean) {
        convertCoverAndBarrage(holder,bean)
        convertInfo(holder, bean)

    }

    /**
     * Payload updates redraw only the info part, leaving the cover and barrage untouched. The item
     * is assumed non-null.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ArticleBean?, payloads: List<Any>) {
        convertInfo(helper, item!!)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Returns this row's barrage bindings to the shared pool, so other rows can reuse them.
        itemPool.recycleBindingFrom(holder.getView(R.id.barragePlayer))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Empties the shared pool once the adapter is detached from its list.
        itemPool.clear()
    }


}
