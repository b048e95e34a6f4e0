package com.pelviza.module.message.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.message.CommentMentionBean
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

/**
 * Comments on and mentions of the user, one CommentMentionBean a row. The avatar, the cover and the
 * row's detail area reach the screen's child-click listener.
 */
class CommentMentionAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_interaction_comment, null) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val bean = item as? CommentMentionBean ?: return
        helper.setText(com.daldara.carrot.R.id.tv_name, bean.user?.name)
        // Type "1" is a comment, shown in the two-style comment format; a mention is plain text.
        if ("1" == bean.type) {
            SpanTextHelper.setCommentText(mContext, helper.getView<View>(com.comm.video.R.id.tv_content) as TextView, bean.content, com.comm.ui.R.style.darkGreyFont12Style, com.comm.ui.R.style.LightGrayFont12Style)
        } else {
            helper.setText(com.comm.video.R.id.tv_content, bean.content)
        }
        helper.setText(com.comm.ui.R.id.tv_time, "回复  ${bean.date}")
        bean.user?.avt?.let {
            ViewUtils.loadImageResized(it, helper.getView<View>(R.id.sdv_avatar) as SimpleDraweeView, ViewUtils.dpToPx(42), ViewUtils.dpToPx(42))
        }
        bean.cover?.let {
            ViewUtils.loadImageResized(it, helper.getView<View>(com.comm.ui.R.id.sdv_cover) as SimpleDraweeView, ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))
        }
        helper.addOnClickListener(R.id.sdv_avatar)
        helper.addOnClickListener(com.comm.ui.R.id.sdv_cover)
        helper.addOnClickListener(com.module.me.R.id.container_detail)
    }
}
