/*
 * Multi-type adapter for a user's feed, holding article rows (type 201) and a draft summary row
 * (type 202), with each entity's getItemType choosing the layout. convert sends DraftSubjectItem
 * to bindDraftSubject and ArticleBean to bindArticle. bindArticle sizes and loads the cover, fills
 * a BarragePlayer with the article's moods and then binds the text info; payload updates rebind
 * only that info. One lazily created ItemCachingPool is shared by every row's BarragePlayer.
 * Recycled holders hand their bindings back to it, and it is cleared when the adapter is detached
 * from its RecyclerView.
 */
package com.module.me.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.picture.loadImage
import com.comm.ui.bean.article.ArticleBean
import com.daldara.core.widget.barrage.Barrage
import com.daldara.core.widget.barrage.BarragePlayer
import com.module.me.R

class UserArticlesAdapter(var fragment: Fragment,private val type: Int) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These are the getItemType values that select the layouts registered in init.
     */
    companion object {
        const val TYPE_ARTICLE = 201
        const val TYPE_DRAFT_SUBJECT = 202
    }

    /**
     * Shared across all rows so that barrage item views can be reused between BarragePlayers
     * instead of being built per row.
     */
    private val itemPool by lazy { BarragePlayer.ItemCachingPool() }

    /**
     * Cover sizing inputs, read once at construction: fallback width and height for media that
     * report 0, the half-width column, and the 40% height cap.
     */
    private var screenWidth = UIUtil.screenWidth
    private var tallImageMaxHeight = (UIUtil.realScreenHeight * 0.65).toInt()
    private var imageWidth = (UIUtil.screenWidth - UIUtil.dipToPx(24)) / 2
    private val imageMaxHeight = (UIUtil.realScreenHeight * 0.4).toInt()

    init {
        addItemType(TYPE_ARTICLE, R.layout.item_user_article)
        addItemType(TYPE_DRAFT_SUBJECT, R.layout.item_draft_subject)
    }

    /**
     * Uses the video cover, or else the first image, keeping its aspect ratio at column width and
     * capping the height at imageMaxHeight. With no media, the cover and the play icon are hidden.
     */
    private fun bindCover(helper: BaseViewHolder, bean: ArticleBean) {
        var url = ""
        var width = 0
        var height = 0
        if (bean.video == null && bean.images.isNullOrEmpty()) {
            helper.setGone(R.id.iv_cover, false)
            helper.setGone(R.id.iv_video, false)
            return
        } else {
            helper.setGone(R.id.iv_cover, true)
            helper.setGone(R.id.iv_video, true)

            if (bean.video != null) {
                url = bean.video.cover
                width = if (bean.video.width == 0)
                    screenWidth
                else
                    bean.video.width
                height = if (bean.video.height == 0)
                    tallImageMaxHeight
                else
                    bean.video.height
            } else {
                helper.setGone(R.id.iv_video, false)
                url = bean.images.get(0).url
                width = if (bean.images.get(0).width == 0)
                    screenWidth
                else
                    bean.images.get(0).width
                height = if (bean.images.get(0).height == 0)
                    tallImageMaxHeight
                else
                    bean.images.get(0).height
            }
        }
        // For example, a 1000x1500 source with imageWidth 504 gives 1500 * 0.504 = 756, which is
        // kept unless it exceeds the cap.
        var ivHeight = (height * (imageWidth * 1.0 / width)).toInt()
        if (ivHeight > imageMaxHeight) {
            ivHeight = imageMaxHeight
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ivHeight
        )

        helper.getView<ImageView>(R.id.iv_cover).layoutParams = layoutParams
        ImageLoader2.load(
            mContext,
            url,
            helper.getView(R.id.iv_cover),
            width = imageWidth,
            height = ivHeight
        )
    }

    private fun bindArticle(helper: BaseViewHolder, bean: ArticleBean) {
        bindCover(helper, bean)

        val barragePlayer: BarragePlayer = helper.getView(R.id.barragePlayer)
        // The pool is attached before setData, so the player builds its item views from the shared
        // pool.
        barragePlayer.setupCachingPool(itemPool)
        val barrages: MutableList<Barrage> = ArrayList()
        // Null moods become an empty list, so setData is still called, with no barrages.
        val m = bean?.moods ?: emptyList()
        for(b in m){
            // Each barrage pairs the mood icon with its emoji and body, joined by a space.
            barrages.add(
                    Barrage(b.icon, b.emoji + " " + b.body)
                )
        }
        barragePlayer.setData(barrages)
        bindArticleInfo(helper, bean)
    }

    private fun bindDraftSubject(helper: BaseViewHolder, item: DraftSubjectItem) {
        val coverView = helper.getView<ImageView>(R.id.cover)
        if (item.draftImage != null) {
            // Without a draft image the subject_bg placeholder is set, so a recycled row never
            // keeps an old cover.
            coverView.loadImage(item.draftImage)
        } else {
            coverView.setImageResource(R.drawable.subject_bg)
        }
        // The subtitle embeds draftCount; for example, 3 puts the number 3 into the text.
        helper.setText(R.id.subtitle, "还有${item.draftCount}篇小日记待发布>")
    }

    private fun bindArticleInfo(helper: BaseViewHolder, bean: ArticleBean) {
        //是否推荐
        if (bean.maxRecommend == 1 && type == 201) {
            helper.setGone(R.id.iv_included, true)
        } else {
            helper.setGone(R.id.iv_included, false)
        }

        //人物信息
        if (bean.user != null) {
            bean.user.userAvt?.let {
                ImageLoader2.loadAvatar(mContext, it, helper.getView(R.id.iv_avatar))
            }
            bean.user.userNameDisplay?.let {
                helper.setText(R.id.tv_name, it)
            }
        }

        //内容
        if (bean.title.isNotEmpty()) {
            helper.setText(R.id.tv_content, bean.title)
        } else {
            helper.setText(R.id.tv_content, "")
        }
        if (bean.userLiked) {
            helper.setImageResource(R.id.like_button, R.drawable.ic_heart_show)
        } else {
            helper.setImageResource(R.id.like_button, R.drawable.ic_heart_hide)
        }
        helper.setText(R.id.tv_like_count, "${bean?.likeCount}")
        // Taps on the like area and on the avatar reach the item-child click listener.
        helper.addOnClickListener(R.id.ll_like, R.id.iv_avatar)


        //其他描述
        if (TextUtils.isEmpty(bean.distance)) {
            helper.setText(R.id.tv_distance, "")
        } else {
            helper.setText(R.id.tv_distance, bean.distance)
        }
        if (TextUtils.isEmpty(bean.shopName)) {
            helper.setText(R.id.tv_shop, "")
            helper.setGone(R.id.iv_location, false)
        } else {
            helper.setText(R.id.tv_shop, bean.shopName)
            helper.setGone(R.id.iv_location, true)
        }
        // The POI container follows the same shopName test as the location icon, so the two appear
        // and hide together.
        if (TextUtils.isEmpty(bean.shopName)) {
            helper.setGone(R.id.ll_poi, false)
        }else{
            helper.setGone(R.id.ll_poi, true)
        }
    }

    /**
     * A null entity, or one of any other class, binds nothing.
     */
    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        if(entity != null){
            if(entity is DraftSubjectItem) {
                bindDraftSubject(helper, entity)
            } else {
                if(entity is ArticleBean) {
                    bindArticle(helper,entity)
                }
            }
        }
    }

    /**
     * Only article rows respond to payload refreshes; draft rows ignore them.
     */
    override fun convertPayloads(helper: BaseViewHolder, entity: MultiItemEntity?, payloads: MutableList<Any>) {
        if (entity is ArticleBean) {
            bindArticleInfo(helper, entity)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // A draft-row holder has no barrage view, so the let is skipped and only article rows
        // return their bindings to the pool.
        holder.getView<BarragePlayer>(com.comm.ui.R.id.barragePlayer)?.let {
            itemPool.recycleBindingFrom(it)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the pooled views once no RecyclerView is using this adapter.
        itemPool.clear()
    }

    // 草稿数据
    class DraftSubjectItem(val draftCount: Int, val draftImage: String?) : MultiItemEntity {
        /**
         * Returns 202, so this row inflates item_draft_subject.
         */
        override fun getItemType(): Int = TYPE_DRAFT_SUBJECT
    }
}
