/*
 * Binds a feed of two row kinds: type 201 article cards with a sized cover, barrage overlay,
 * promotion animations, rank badge, author, place and likes, and type 204 cover-only cards. All
 * barrage players in the list share one controller and one caching pool. Each row's player hands
 * its bindings back to the pool when the row is recycled, and both are cleared when the adapter
 * leaves its RecyclerView. Partial updates with payloads rebind only the article details, leaving
 * the cover image and barrages as they were.
 */
package com.module.index.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.util.MediaSizeCalculator
import com.daldara.core.widget.barrage.Barrage
import com.daldara.core.widget.barrage.BarragePlayer
import com.module.index.R
import com.comm.ui.bean.article.ArticleBean

class IndexArticleListAdapter :
    BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder>(null) {
    /**
     * Off by default; the top three rows get rank images only after setShowTopBadge(true) and a
     * rebind.
     */
    private var showTopBadge = false
    /**
     * Created on first use and shared by every row, so pausing it affects all players at once.
     */
    private val controller by lazy { BarragePlayer.Controller() }
    private val itemPool by lazy { BarragePlayer.ItemCachingPool() }
    private var barrageEnabled = true

    init {
        // These codes must match the itemType each ArticleBean reports; convert switches on the
        // same two values.
        addItemType(201, R.layout.item_index_articles)
        addItemType(204, R.layout.item_index_other)

    }


    /**
     * Shows the cover and the video icon when there is a video or at least one image. The cover
     * comes from the video when there is one; otherwise it comes from the first image and the
     * video icon is hidden.
     */
    private fun bindMedia(holder: BaseViewHolder, bean: ArticleBean) {
        // 占位处理：没有媒体就隐藏
        if (bean.video != null || !bean.images.isNullOrEmpty()) {
            holder.setGone(R.id.iv_cover, true)
            holder.setGone(R.id.iv_video, true)
        } else {
            holder.setGone(R.id.iv_cover, false)
            holder.setGone(R.id.iv_video, false)
            return
        }

        val cover = if (bean.video != null) {
            bean.video!!.cover
        } else {
            holder.setGone(R.id.iv_video, false)
            bean.images!![0].url
        }

        // 根据宽高比动态调整 ImageView 高度
        val targetHeight = MediaSizeCalculator.calcMediaHeight(bean)
        val imageView = holder.getView<ImageView>(R.id.iv_cover)
        // New params on each bind set the height computed for this bean, so a recycled view never
        // keeps the previous row's height.
        val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight)
        imageView.layoutParams = lp

        // 加载封面
        ImageLoader2.loadImage(mContext, cover, holder.getView(R.id.iv_cover))


        // 弹幕：控制器、缓存池与数据
        val player = holder.getView<BarragePlayer>(R.id.barragePlayer)
        player.setupController(controller)
        player.setupCachingPool(itemPool)
        // Each mood becomes one barrage line made of the emoji, a space and the body; null moods
        // give an empty list.
        player.setData(bean.moods.orEmpty().map {
            Barrage(null, "${it.emoji} ${it.body}")
        })
    }

    private fun bindDetails(holder: BaseViewHolder, bean: ArticleBean) {
        //促销内容与交互
        if (bean.promotion != null) {
            holder.setGone(R.id.ll_coupon, true)
            val coupon = holder.getView<LottieAnimationView>(R.id.iv_coupon)
            val lottery = holder.getView<LottieAnimationView>(R.id.iv_lottery)
            val bargain = holder.getView<LottieAnimationView>(R.id.iv_bargain)
            val seckill = holder.getView<LottieAnimationView>(R.id.iv_seckill)
            // Each animation view is shown and played only when its keyword is in promotion and is
            // hidden otherwise, so recycled rows do not keep old animations; "horizontal" drives
            // the lottery view and "lucky_lion" drives the seckill view.
            bean.promotion?.let { eventTypes ->
                if (eventTypes.contains("coupon")) {
                    coupon.visibility = View.VISIBLE
                    coupon.setImageAssetsFolder("images/")
                    coupon.setAnimation("nearby_activity_coupon.json")
                    coupon.playAnimation()
                } else {
                    coupon.visibility = View.GONE
                }

                if (eventTypes.contains("horizontal")) {
                    lottery.visibility = View.VISIBLE
                    lottery.setImageAssetsFolder("images/")
                    lottery.setAnimation("nearby_activity_lottery.json")
                    lottery.playAnimation()
                } else {
                    lottery.visibility = View.GONE
                }

                if (eventTypes.contains("bargain")) {
                    bargain.visibility = View.VISIBLE
                    bargain.setImageAssetsFolder("images/")
                    bargain.setAnimation("nearby_activity_bargain.json")
                    bargain.playAnimation()
                } else {
                    bargain.visibility = View.GONE
                }

                if (eventTypes.contains("lucky_lion")) {
                    seckill.visibility = View.VISIBLE
                    seckill.setImageAssetsFolder("images/")
                    seckill.setAnimation("nearby_activity_seckill.json")
                    seckill.playAnimation()
                } else {
                    seckill.visibility = View.GONE
                }
            }
        } else {
            holder.setGone(R.id.ll_coupon, false)
        }


        // adapterPosition is read at bind time; with badges on, position 0 gets top1, 1 gets top2,
        // 2 gets top3, and position 3 onward hides the badge.
        if (showTopBadge && holder.adapterPosition < 3) {
            holder.setGone(R.id.iv_top, true)
            if (holder.adapterPosition == 0) {
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top1)
            } else if (holder.adapterPosition == 1) {
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top2)
            } else if (holder.adapterPosition == 2) {
                holder.setImageResource(R.id.iv_top, R.drawable.ic_article_top3)
            }
        } else {
            holder.setGone(R.id.iv_top, false)
        }

        if (!TextUtils.isEmpty(bean.shopInfo)) {
            holder.setGone(R.id.tv_number, true)
            holder.setText(R.id.tv_number, bean.bookmarks + "人已收藏")
        } else {
            holder.setGone(R.id.tv_number, false)
        }
        // 用户信息
        bean.user?.userAvt?.let { avt ->
            ImageLoader2.loadAvatar(mContext, avt, holder.getView(R.id.iv_avatar))
        }
        bean.user?.userNameDisplay?.let { holder.setText(R.id.tv_name, it) }

        // 动态文本内容
        holder.setText(R.id.tv_content, bean.title.orEmpty())

        // 地址和距离信息
        if (!TextUtils.isEmpty(bean.shopName)) {
            holder.setGone(R.id.iv_location, true)
            holder.setText(R.id.tv_shop, bean.shopName)
        } else {
            holder.setGone(R.id.iv_location, false)
            holder.setText(R.id.tv_shop, "")
        }

        // An empty distance writes "" to clear text left from a recycled row.
        if (!TextUtils.isEmpty(bean.distance)) {
            holder.setText(R.id.tv_distance, bean.distance)
        } else {
            holder.setText(R.id.tv_distance, "")
        }

        // 地址和距离更新
        if (!TextUtils.isEmpty(bean.shopName)) {
            holder.setGone(R.id.ll_poi, true)
        } else {
            holder.setGone(R.id.ll_poi, false)
        }


        // 点赞按钮状态，默认显示
        holder.setGone(R.id.ll_like, true)
        // The heart image follows userLiked and the count shows likeCount as text; taps on the
        // like area and the avatar go to the adapter's child-click listener.
        if (bean.userLiked) {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_show)
        } else {
            holder.setImageResource(R.id.like_button, R.drawable.ic_heart_hide)
        }
        holder.setText(R.id.tv_like_count, bean.likeCount.toString())
        // 绑定点击事件
        holder.addOnClickListener(R.id.ll_like, R.id.iv_avatar)
    }


    override fun convert(helper: BaseViewHolder, item: ArticleBean) {
        // Types other than 201 and 204 bind nothing.
        when (item.itemType) {
            201 -> {
                bindMedia(helper, item)
                bindDetails(helper, item)
            }

            204 -> {
                // Cover-only rows size the image from the cover's own width and height through
                // scaleHeight, then load its URL.
                val cover = item.cover
                val targetHeight =
                    MediaSizeCalculator.scaleHeight(cover.width, cover.height)
                val imageView = helper.getView<ImageView>(R.id.iv_cover)
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, targetHeight
                )
                imageView.layoutParams = lp
                ImageLoader2.loadImage(mContext, item.cover.url!!, helper.getView(R.id.iv_cover))
            }
        }
    }

    /**
     * Payload contents are ignored: any partial update on a 201 row reruns bindDetails only, and
     * 204 rows do nothing.
     */
    override fun convertPayloads(helper: BaseViewHolder, bean: ArticleBean?, payloads: MutableList<Any>) {
        when (bean!!.itemType) {
            201 -> bindDetails(helper, bean)
        }
    }

    fun isBarrageEnabled(): Boolean = barrageEnabled

    /**
     * Returns this row's barrage bindings to the shared pool so another row can reuse them.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getView<BarragePlayer>(com.comm.ui.R.id.barragePlayer)?.let {
            itemPool.recycleBindingFrom(it)
        }
    }

    /**
     * Stores the flag read by isBarrageEnabled and assigns the same value to the shared
     * controller's isPaused.
     */
    fun setBarrageEnabled(value: Boolean) {
        barrageEnabled = value
        controller.isPaused = value
    }

    fun setShowTopBadge(show: Boolean) {
        showTopBadge = show
    }

    /**
     * Releases the pooled items and detaches the controller from all players once the list is
     * gone.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemPool.clear()
        controller.detachAll()
    }

}
