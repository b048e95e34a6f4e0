package com.pelviza.module.message.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.base.model.bean.msg.InteractionBean
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

/**
 * Each item type code maps to a layout, and convert() must dispatch on the same codes. 104 and 105
 * reuse the like layout and binder.
 */
class InteractionsAdapter: BaseMultiItemQuickAdapter<InteractionBean, BaseViewHolder>(null) {

    init {
        addItemType(101, R.layout.item_interaction_like)
        addItemType(103, R.layout.item_interaction_comment)
        addItemType(102, R.layout.item_interaction_follow)
        addItemType(104, R.layout.item_interaction_like)
        addItemType(105, R.layout.item_interaction_like)
    }

    /**
     * Avatar and cover load only when present. A missing one skips the load, and the view keeps
     * whatever it already showed.
     */
    private fun bindCommentItem(holder: BaseViewHolder, bean:InteractionBean) {
        holder.setText(com.daldara.carrot.R.id.tv_name, bean.userName)
        SpanTextHelper.setCommentText(mContext, holder.getView<View>(com.comm.video.R.id.tv_content) as TextView, bean.body, com.comm.ui.R.style.darkGreyFont12Style, com.comm.ui.R.style.LightGrayFont12Style)
        holder.setText(com.comm.ui.R.id.tv_time, "回复  ${bean.time}")
        if (bean.userAvt != null) {
            ViewUtils.loadImageResized(bean.userAvt, holder.getView<View>(R.id.sdv_avatar) as SimpleDraweeView, ViewUtils.dpToPx(42), ViewUtils.dpToPx(42))
        }
        if (bean.cover != null) {
            if (bean.cover.url != null) {
                ViewUtils.loadImageResized(bean.cover.url, holder.getView<View>(com.comm.ui.R.id.sdv_cover) as SimpleDraweeView, ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))
            }
        }
        // These ids are registered for the adapter's child-click callback, so clicks on them reach
        // that callback instead of the row click.
        holder.addOnClickListener(R.id.sdv_avatar)
        holder.addOnClickListener(com.comm.video.R.id.iv_cover)
        holder.addOnClickListener(com.module.me.R.id.container_detail)

    }

    private fun bindFollowItem(holder: BaseViewHolder, bean:InteractionBean) {
        holder.setText(com.daldara.carrot.R.id.tv_name, bean.content)
        // Description and time are joined with no separator between them.
        holder.setText(com.comm.video.R.id.tv_content, bean.description + bean.time)
        ViewUtils.loadImageResized(bean.userAvt, holder.getView<View>(R.id.sdv_avatar) as SimpleDraweeView, ViewUtils.dpToPx(42), ViewUtils.dpToPx(42))
        val tvFollow = holder.getView<View>(com.daldara.carrot.R.id.tv_follow) as TextView
        updateFollowButton(tvFollow, bean.followStatus)
        holder.addOnClickListener(com.daldara.carrot.R.id.tv_follow)
        holder.addOnClickListener(R.id.sdv_avatar)
        holder.addOnClickListener(com.module.me.R.id.container_detail)

    }

    private fun bindLikeItem(holder: BaseViewHolder, bean:InteractionBean) {
        holder.setText(com.daldara.carrot.R.id.tv_name, bean.userName)
        // 根据喜欢类型 显示不同文案
        if ("subject" == bean.likeableType) {
            holder.setText(com.comm.video.R.id.tv_content, "赞了这篇的小日记" + bean.time)
        } else if ("subject_comment" == bean.likeableType) {
            holder.setText(com.comm.video.R.id.tv_content, "赞了这个的评论" + bean.time)
        }
        ViewUtils.loadImageResized(bean.userAvt, holder.getView<View>(R.id.sdv_avatar) as SimpleDraweeView, ViewUtils.dpToPx(42), ViewUtils.dpToPx(42))
        if (bean.cover != null) {
            ViewUtils.loadImageResized(bean.cover.url, holder.getView<View>(com.comm.ui.R.id.sdv_cover) as SimpleDraweeView, ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))
        }
        holder.addOnClickListener(R.id.sdv_avatar)

        holder.addOnClickListener(com.module.me.R.id.container_detail)
    }

    /**
     * Selected state marks the following style. Null or any other state string leaves both text
     * and selection unchanged.
     */
    private fun updateFollowButton(followButton: TextView, state: String?) {
        when (state) {
            "FALSE" -> {
                followButton.setText(com.module.me.R.string.follow)
                followButton.setSelected(false)
            }

            "FOLLOWING", "MUTUAL" -> {
                followButton.setText(com.module.me.R.string.following)
                followButton.setSelected(true)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: InteractionBean) {
        // Item types not listed here bind nothing.
        when(item.itemType) {
            101 -> bindLikeItem(helper, item)
            103 -> bindCommentItem(helper, item)
            102 -> bindFollowItem(helper, item)
            104, 105 -> bindLikeItem(helper, item)
        }
    }


}
