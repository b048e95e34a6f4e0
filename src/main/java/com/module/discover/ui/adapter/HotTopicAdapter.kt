/*
 * Binds each TagBean into an item_hot_topic row: the topic text wrapped in hash marks, a state
 * icon shown only for hot or new topics, and the cover loaded through ImageLoader2.
 */
package com.module.discover.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.TagBean
import com.module.discover.R

class HotTopicAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_hot_topic, null) {

    override fun convert(helper: BaseViewHolder, bean: TagBean?) {
        if (bean == null) return

        helper.setText(R.id.tv_content, "#${bean.content}#")

        // The state icon's visibility follows whether either label is set; when both are set, the
        // new-topic drawable wins because it is applied last.
        if (bean.hotLabel || bean.newLabel) {
            helper.setGone(R.id.iv_state, true)
        } else {
            helper.setGone(R.id.iv_state, false)
        }

        if (bean.hotLabel) {
            helper.setImageResource(R.id.iv_state, R.drawable.ic_hot_topic_hot)
        }

        if (bean.newLabel) {
            helper.setImageResource(R.id.iv_state, R.drawable.ic_hot_topic_new)
        }

        ImageLoader2.loadImage(mContext, bean.cover, helper.getView(R.id.iv_cover))
    }
}
