/*
 * Renders topic rows. Each row shows its content as "#content#", or a fixed placeholder text when
 * the content is blank, plus an optional hot/new badge, a cover with a default drawable, and an
 * optional icon. The list starts null and is filled later.
 */
package com.module.publish.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.TagBean
import com.module.publish.R

class EditTopicAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_edit_topic, null) {
    override fun convert(helper: BaseViewHolder, bean: TagBean?) {
        bean?.let { bean ->
            if (bean.content.isNullOrEmpty()) {
                helper.setText(R.id.tv_content, "不参与任何话题")
            } else {

                helper.setText(R.id.tv_content, "#" + bean.content + "#")
            }
            // setGone(id, true) makes the view visible, so the badge shows only when at least one
            // of the two flags is set.
            if (bean.hotLabel || bean.newLabel) {
                helper.setGone(R.id.iv_state, true)
            } else {
                helper.setGone(R.id.iv_state, false)
            }

            if (bean.hotLabel) {
                helper.setImageResource(R.id.iv_state, R.drawable.ic_hot_topic_hot)
            }
            // This check runs after the hot check, so a topic flagged both hot and new shows the
            // new drawable.
            if (bean.newLabel) {
                helper.setImageResource(R.id.iv_state, R.drawable.ic_hot_topic_new)
            }
            if (bean.cover != null) {
                ImageLoader2.loadImage(mContext, bean.cover, helper.getView<ImageView>(R.id.iv_cover))
            } else {
                ImageLoader2.loadImage(
                    mContext,
                    R.drawable.ic_topic_not_appiy,
                    helper.getView<ImageView>(R.id.iv_cover)
                )
            }
            // The icon is hidden when it is null or empty, but loadIcon still runs with "" in that
            // case.
            helper.getView<ImageView>(R.id.icon).run {
                visibility = if (bean.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
                ImageLoader2.loadIcon(this, bean.icon ?: "")
            }
        }
    }
}
