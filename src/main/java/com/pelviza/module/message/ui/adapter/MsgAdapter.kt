package com.pelviza.module.message.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.daldara.api.message.Inbox
import com.pelviza.daldara.R

class MsgAdapter(): BaseQuickAdapter<Inbox, BaseViewHolder>(R.layout.item_message_notice, null) {

    fun refreshItem(index: Int) {
        // reset the unread count of the item
        data[index] = data[index].copy(unread_count = 0)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Inbox) {
        val ivAvatar = helper.getView<ImageView>(com.module.me.R.id.iv_avt)
        item.user_info?.avt?.let { ImageLoader2.loadAvatar(mContext, it, ivAvatar, 42,42) }
        helper.setText(R.id.tv_title, item.user_info?.name ?: "")
        helper.setText(com.comm.video.R.id.tv_content, item.last_content ?: "")
        helper.setText(com.comm.ui.R.id.tv_time, item.time)
        // Prefixing "" turns the count into text, so setText does not take it as a string resource
        // id.
        helper.setText(R.id.tv_count, "" + item.unread_count)
        // A zero unread count hides the badge.
        if (item.unread_count == 0) {
            helper.setVisible(R.id.tv_count, false)
        } else {
            helper.setVisible(R.id.tv_count, true)
        }
    }

}
