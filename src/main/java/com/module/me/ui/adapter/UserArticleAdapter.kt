/*
 * Binds article rows for the item_user_article layout. convert runs bindCover and then bindInfo,
 * while payload refreshes run only bindInfo. bindCover picks the video cover or the first image,
 * scales its height to a half-screen-width column with a cap, and loads it at that size. bindInfo
 * fills the badge, the author, the title and the like state. The size fields are read from UIUtil
 * once, when the adapter is built.
 */
package com.module.me.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.ArticleBean
import com.module.me.R

class UserArticleAdapter(private val articleType: Int) :
    BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_user_article, null) {

    /**
     * Fallback width used when the media reports a width of 0, so the ratio in bindCover never
     * divides by zero.
     */
    private var screenWidth = UIUtil.screenWidth
    /**
     * Fallback height, 65% of the real screen height, used when the media reports a height of 0.
     */
    private var tallImageMaxHeight = (UIUtil.realScreenHeight * 0.65).toInt()
    /**
     * Column width is the screen width minus 24dp, halved. For example, (1080 - 72) / 2 = 504 px
     * at 3x density.
     */
    private var imageWidth = (UIUtil.screenWidth - UIUtil.dipToPx(24)) / 2
    /**
     * Upper bound for the cover height, 40% of the real screen height. For example, 960 px on a
     * 2400 px screen.
     */
    private val imageMaxHeight = (UIUtil.realScreenHeight * 0.4).toInt()

    override fun convert(helper: BaseViewHolder, bean: ArticleBean?) {
        if (bean == null) return
        bindCover(helper, bean)
        bindInfo(helper, bean)
    }

    /**
     * A notify with a payload rebinds only the info views, so the cover is neither resized nor
     * reloaded.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ArticleBean?, payloads: MutableList<Any>) {
        bindInfo(helper, item!!)
    }

    private fun bindCover(helper: BaseViewHolder, bean: ArticleBean) {
        var url = ""
        var width = 0
        var height = 0
        // With neither a video nor images, the cover and the play icon are both hidden and no
        // image load happens.
        if (bean.video == null && bean.images.isNullOrEmpty()) {
            helper.setGone(R.id.iv_cover, false)
            helper.setGone(R.id.iv_video, false)
            return
        } else {
            helper.setGone(R.id.iv_cover, true)
            helper.setGone(R.id.iv_video, true)

            // A video takes precedence over images: its cover URL and size are used, and the play
            // icon stays visible.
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
                // With images only, the play icon is hidden and the first image supplies the URL
                // and size.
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
        // Keeps the media aspect ratio at column width. A 1000x1500 image at 504 px wide gives
        // 756; with both sizes missing, 1560 * 504 / 1080 = 728.
        var ivHeight = (height * (imageWidth * 1.0 / width)).toInt()
        if (ivHeight > imageMaxHeight) {
            ivHeight = imageMaxHeight
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ivHeight
        )

        // New params are set on every bind, so a recycled row takes this item's height rather than
        // the previous one.
        helper.getView<ImageView>(R.id.iv_cover).layoutParams = layoutParams
        // Requests the image at the displayed size rather than at the source size.
        ImageLoader2.load(
            mContext,
            url,
            helper.getView(R.id.iv_cover),
            width = imageWidth,
            height = ivHeight
        )
    }

    private fun bindInfo(helper: BaseViewHolder, bean: ArticleBean) {
        //是否推荐
        if (bean.maxRecommend == 1 && articleType == 201) {
            // The badge shows only when maxRecommend is 1 and the adapter was created with type
            // 201.
            helper.setGone(R.id.iv_included, true)
        } else {
            helper.setGone(R.id.iv_included, false)
        }

        //人物信息
        if (bean.user != null) {
            // Avatar and display name are each set only when non-null; a null value skips that
            // view.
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
            // The title view is set to an empty string when there is no title, so a recycled row
            // does not keep another article's title.
            helper.setText(R.id.tv_content, "")
        }
        if (bean.userLiked) {
            helper.setImageResource(R.id.like_button, R.drawable.ic_heart_show)
        } else {
            helper.setImageResource(R.id.like_button, R.drawable.ic_heart_hide)
        }
        helper.setText(R.id.tv_like_count, "${bean?.likeCount}")
        // Taps on the like area and on the avatar go to the adapter's item-child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.ll_like, R.id.iv_avatar)

    }

}
