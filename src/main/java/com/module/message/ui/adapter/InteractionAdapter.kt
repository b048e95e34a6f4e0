/*
 * Binds each Inbox entry into a notice row showing the user's avatar, name, last message, time and
 * unread count, with null text fields shown as empty.
 */
package com.module.message.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.daldara.api.message.Inbox
import com.module.message.R

class InteractionAdapter : BaseQuickAdapter<Inbox, BaseViewHolder>(R.layout.item_message_notice, null) {
    override fun convert(helper: BaseViewHolder, item: Inbox) {
        // A missing avatar passes 0 to the loader. The size is given as raw 42 by 42, not
        // converted with dipToPx.
        ImageLoader2.loadAvatar(mContext, item.user_info?.avt ?: 0, helper.getView<ImageView>(R.id.iv_avt), 42, 42)
        // setGone with true shows the count badge, so the badge appears only when unread_count is
        // above zero.
        helper.setText(R.id.tv_title, item.user_info?.name ?: "").setText(R.id.tv_content, item.last_content ?: "").setText(R.id.tv_time, item.time ?: "").setText(R.id.tv_count, "" + item.unread_count).setGone(R.id.tv_count, item.unread_count > 0)
    }
}
