/*
 * Binds each comment or mention entry into one fixed row layout. A row shows the sender's name,
 * the content, a date after a fixed reply prefix, and an optional avatar and cover. Taps on the
 * avatar, cover and detail container go to the owning screen as child clicks.
 */
package com.module.message.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.message.CommentMentionBean
import com.module.message.R
import com.module.message.util.MessageTextHelper

/**
 * 评论和@我列表 Adapter
 */
class CommentAndMentionAdapter(
    context: Context
) : BaseQuickAdapter<CommentMentionBean, BaseViewHolder>(R.layout.item_interaction_and_comment, null) {

    /**
     * Image loading uses this constructor context, while the content styling below uses the base
     * adapter's mContext.
     */
    var context: Context = context

    override fun convert(helper: BaseViewHolder, item: CommentMentionBean) {
        helper.setText(R.id.tv_name, item.user.name)

        // Only entries of type "1" get their content styled by applyCommentStyle with the two
        // given text styles. All other types show plain text.
        if ("1" == item.type) {
            MessageTextHelper.applyCommentStyle(
                mContext,
                helper.getView(R.id.tv_content),
                item.content,
                R.style.darkGreyFont12Style,
                R.style.LightGrayFont12Style
            )
        } else {
            helper.setText(R.id.tv_content, item.content)
        }

        helper.setText(R.id.tv_time, "回复  " + item.date)

        // The avatar and cover each load only when their URL is non-null.
        item.user.avt?.let {
            ImageLoader2.loadUserAvatar(
                context,
                it,
                helper.getView(R.id.iv_avatar) as ImageView,
            )
        }

        item.cover?.let {
            ImageLoader2.loadRoundedImage(
                context,
                it,
                helper.getView(R.id.iv_cover) as ImageView,
                dimenPx(8),
            )
        }

        // The listener tells these three targets apart by view id.
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.iv_cover)
        helper.addOnClickListener(R.id.container_detail)
    }
}
