/*
 * Binds each ArticleBean into a feed card: convert runs bindCover for the picture and barrage,
 * then bindUserAndInfo for author, title, mark, distance, shop and like state. Payload updates run
 * only bindUserAndInfo, so the cover and barrage stay as they are. All BarragePlayers take items
 * from one shared itemPool. Recycled rows feed their items back into that pool, and it is cleared
 * when the adapter leaves its RecyclerView.
 */
package com.module.index.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.util.MediaSizeCalculator
import com.daldara.core.widget.barrage.Barrage
import com.daldara.core.widget.barrage.BarragePlayer
import com.module.index.R

/**
 * 附近美食分享Feed
 *
 */
class IndexNearbyArticleAdapter(data: List<ArticleBean>) :
    BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_index_articles, data) {

    private val itemPool by lazy { BarragePlayer.ItemCachingPool() }

    private fun bindCover(holder: BaseViewHolder, bean: ArticleBean) {
        val isVideo = bean.video != null
        val haveImages = bean.images?.isNotEmpty()
        // haveImages is null for a null list, so comparing with true treats null like empty; such
        // posts hide the cover and play icon and leave the barrage player as it was.
        if (!isVideo && haveImages != true) {
            holder.setGone(R.id.iv_cover, false)
            holder.setGone(R.id.iv_video, false)
            return
        }

        // Both are shown first. An image post then hides the play icon again and uses the first
        // image's url, or an empty string when that url is null; a video post uses its cover.
        holder.setGone(R.id.iv_cover, true)
        holder.setGone(R.id.iv_video, true)

        // 是否为视频
        val url = if (bean.video != null) {
            bean.video!!.cover
        } else {
            holder.setGone(R.id.iv_video, false)
            bean.images?.get(0)?.url ?: ""
        }


        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaSizeCalculator.calcMediaHeight(bean))
        holder.getView<ImageView>(R.id.iv_cover).layoutParams = layoutParams
        ImageLoader2.loadImage(mContext, url, holder.getView(R.id.iv_cover))

        holder.getView<BarragePlayer>(R.id.barragePlayer).apply {
            setupCachingPool(itemPool)
            // Null moods become an empty list, so a recycled row does not keep the previous
            // article's barrage.
            val newData = (bean.moods ?: emptyList()).map { Barrage(it.icon, it.body) }
            setData(newData)
        }
    }

    private fun bindUserAndInfo(holder: BaseViewHolder, bean: ArticleBean) {
        // 作者与标题
        bean.user?.let {
            // Avatar and name are written only when present; otherwise the row keeps the previous
            // article's values.
            it.userAvt?.let { avt ->
                ImageLoader2.loadAvatar(mContext, avt, holder.getView(R.id.iv_avatar))
            }
            it.userNameDisplay?.let { name ->
                holder.setText(R.id.tv_name, name)
            }
        }

         // A null or empty title clears the content text.
         if (!bean.title.isNullOrEmpty()) {
            holder.setText(R.id.tv_content, bean.title)
         } else {
            holder.setText(R.id.tv_content, "")
         }

        // The coupon block and top icon are always hidden here; tv_number is hidden, then shown
        // again only when a mark exists.
        holder.setGone(R.id.ll_coupon, false)
        holder.setGone(R.id.iv_top, false)
        // 标记信息
        holder.setGone(R.id.tv_number, false)
        bean.mark?.let {
            holder.setGone(R.id.tv_number, true)
            holder.setText(R.id.tv_number, it.message)
        }

        // 距离
        holder.setText(R.id.tv_distance, bean.distance)
        // 店铺名
        holder.setText(R.id.tv_shop, bean.shopName)
        // 是否点赞
        if (bean.userLiked) {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_show)
        } else {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_hide)
        }
        // 点赞数量
        holder.setText(R.id.tv_like_count, bean.likeCount.toString())
        // 点赞按钮与头像点击
        holder.addOnClickListener(R.id.ll_like, R.id.iv_avatar)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleBean) {
        bindCover(helper, item)
        bindUserAndInfo(helper, item)
    }

    /** A "like" payload rebinds the user and info part only (the heart and its count). */
    override fun convertPayloads(helper: BaseViewHolder, item: ArticleBean?, payloads: List<Any>) {
        // The payload contents are not inspected, so any payload causes this rebind, and item is
        // asserted non-null.
        bindUserAndInfo(helper, item!!)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Hands this row's barrage items back to the shared pool before the holder is reused.
        holder.getView<BarragePlayer?>(R.id.barragePlayer)?.run {
            itemPool.recycleBindingFrom(this)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemPool.clear()
    }
}
