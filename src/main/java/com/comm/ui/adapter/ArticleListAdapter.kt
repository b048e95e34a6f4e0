/*
 * Binds articles into half-screen-width grid cards, each with an optional cover image and an info
 * strip. The cover's height is scaled from the media's own size and capped at a share of the
 * screen. The info strip holds the author, title and like state. A full bind draws both parts. A
 * payload bind redraws only the info strip, so partial updates leave the cover alone.
 */
package com.comm.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleBean

class ArticleListAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_articles, null) {

    //封面尺寸
    private var screenWidth = UIUtil.getScreenWidth()
    /**
     * Stands in for a cover height of zero. For example, a 2400 px real screen height gives 1560.
     */
    private var defaultCoverHeight = (UIUtil.getRealScreenHeight() * 0.65).toInt()
    /**
     * Card width is half of the screen minus 24 dp. For example, a 1080 px screen at density 3
     * gives (1080 - 72) / 2 = 504.
     */
    private var itemWidth = (UIUtil.getScreenWidth() - UIUtil.dipToPx(24)) / 2
    /**
     * Cap on the scaled cover height. For example, a 2400 px screen gives 960.
     */
    private val maxCoverHeight = (UIUtil.getRealScreenHeight() * 0.4).toInt()

    /**
     * Holders are reused, so visibility is set on every bind. Setting a view gone to false hides
     * it and true shows it.
     */
    private fun convertCover(holder: BaseViewHolder, bean: ArticleBean) {
        if (bean.video == null && (bean.images == null || bean.images.size <= 0)) {
            holder.setGone(R.id.iv_cover,false)
            holder.setGone(R.id.iv_video,false)
            return
        }else{
            holder.setGone(R.id.iv_cover,true)
            holder.setGone(R.id.iv_video,true)
        }

        val coverUrl: String
        var coverWidth = 0
        var coverHeight = 0
        // A video takes priority over images. A missing width or height falls back to the screen
        // width or the default height.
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
            // For an image-only article, the video icon is hidden again after being shown above.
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

        // Multiplying by 1.0 forces floating division, so a cover wider than the card doesn't
        // round to 0. For example, 504 / 1000 × 1500 gives 756. A 0 × 0 cover gives 504 / 1080 ×
        // 1560, which is 728.
        var d = (itemWidth / (coverWidth * 1.0) * coverHeight).toInt()
        d = if (d > maxCoverHeight) maxCoverHeight else d

        // The computed height is applied to the image view before loading, so the cover is
        // requested at the card's exact size.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, d)
        holder.getView<ImageView>(R.id.iv_cover).layoutParams = params
        ImageLoader2.loadCover(mContext, coverUrl, holder.getView(R.id.iv_cover), width = itemWidth, height = d)

    }

    private fun convertInfo(holder: BaseViewHolder, bean: ArticleBean) {
        // If user or one of its fields is null, the avatar or name view is left as it was.
        if (bean.user != null) {
            bean.user.userAvt?.let { it ->
                ImageLoader2.loadAvatar(mContext, it, holder.getView(R.id.iv_avatar))
            }
            bean.user.userNameDisplay?.let { it ->
                holder.setText(R.id.tv_name, it)
            }
        }
        // An empty title is written as "" so a reused holder doesn't keep the previous article's
        // text.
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
        // Registers these views so that taps on the like area and the avatar reach the adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.ll_like,R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, bean: ArticleBean) {
        convertCover(holder, bean)
        convertInfo(holder, bean)
    }

    /**
     * Payload updates, such as a like change, rebind only the info strip, so the cover isn't
     * reloaded. The item is assumed non-null.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ArticleBean?, payloads: List<Any>) {
        convertInfo(helper, item!!)
    }
}
