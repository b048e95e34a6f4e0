/*
 * Binds the interaction message list, where each entry's itemType picks both its layout and its
 * binder. Like and bookmark entries share the like layout and the like binder, while follow
 * entries have their own. Follow rows show a follow button driven by followStatus. Like rows
 * describe what was liked and show a cover when one exists. In both, avatar and detail-area taps
 * become child clicks, and follow rows also send follow-button taps.
 */
package com.comm.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.message.InteractionBean

class InteractionListAdapter : BaseMultiItemQuickAdapter<InteractionBean, BaseViewHolder>(null) {
    init {
        addItemType(InteractionBean.INTERACTION_TYPE_LIKE, R.layout.item_interactions_like)
        addItemType(InteractionBean.INTERACTION_TYPE_FOLLOW, R.layout.item_interactions_follow)
        // Bookmark entries reuse the like layout, so bindLikeItem finds the same view ids when
        // filling them.
        addItemType(InteractionBean.INTERACTION_TYPE_BOOKMARKED, R.layout.item_interactions_like)
    }


    override fun convert(helper: BaseViewHolder, bean: InteractionBean?) {
        if (bean != null) {
            if (bean.itemType == InteractionBean.INTERACTION_TYPE_LIKE) {
                bindLikeItem(helper, bean)
            } else if (bean.itemType == InteractionBean.INTERACTION_TYPE_FOLLOW) {
                bindFollowItem(helper, bean)
            }else if (bean.itemType == InteractionBean.INTERACTION_TYPE_BOOKMARKED) {
                bindLikeItem(helper, bean)
            }
        }
    }

    private fun bindFollowItem(holder: BaseViewHolder, bean: InteractionBean) {
        holder.setText(R.id.tv_name, bean.content)
        // The description and the time are joined with no separator between them.
        holder.setText(R.id.tv_content, bean.description + bean.time)
        if (bean.userAvt != null) {
            ImageLoader2.loadAvatar(mContext, bean.userAvt!!, holder.getView(R.id.iv_avatar))
        }
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        setFollowStatus(tvFollow, bean.followStatus)
        holder.addOnClickListener(R.id.tv_follow)
        holder.addOnClickListener(R.id.iv_avatar)
        holder.addOnClickListener(R.id.container_detail)
    }

    /**
     * A null or unrecognised status leaves the text and selection as the recycled view last had
     * them.
     */
    private fun setFollowStatus(view: TextView, followStatus: String?) {
        if (followStatus != null) {
            when (followStatus) {
                "FOLLOWING", "MUTUAL" -> {
                    view.setText(R.string.following)
                    view.isSelected = true
                }

                "FALSE" -> {
                    view.setText(R.string.follow)
                    view.isSelected = false
                }
            }
        }
    }

    private fun bindLikeItem(holder: BaseViewHolder, bean: InteractionBean) {
        holder.setText(R.id.tv_name, bean.userName)
        // The wording depends on likeableType: "subject" and "subject_comment" each get their own
        // phrase, followed directly by the time. Any other value leaves tv_content untouched.
        // Bookmark entries pass through here as well and receive the same wording.
        if (bean.likeableType == "subject") {
            holder.setText(R.id.tv_content, "赞了这篇的小日记" + bean.time)
        } else if (bean.likeableType == "subject_comment") {
            holder.setText(R.id.tv_content, "赞了这个的评论" + bean.time)
        }
        if (bean.userAvt != null) {
            ImageLoader2.loadAvatar(mContext, bean.userAvt!!, holder.getView(R.id.iv_avatar))
        }

        // The cover loads only when both the cover and its url are present.
        if (bean.cover != null && bean.cover!!.url != null) {
            ImageLoader2.loadCover(
                mContext,
                bean.cover!!.url!!,
                holder.getView(R.id.iv_cover)
            )
        }
        holder.addOnClickListener(R.id.iv_avatar)
        holder.addOnClickListener(R.id.container_detail)
    }
}
