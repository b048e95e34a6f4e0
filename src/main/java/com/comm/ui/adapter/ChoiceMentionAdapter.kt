/*
 * Shows users as mention choices, each with an avatar and display name. A null avatar or name
 * leaves that view unchanged.
 */
package com.comm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.user.UserBean

class ChoiceMentionAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_choice_mention, null) {
    override fun convert(holder: BaseViewHolder, item: UserBean) {
        if (item.userAvt != null) {
            ImageLoader2.loadAvatar(mContext, item.userAvt!!, holder.getView(R.id.iv_avt))
        }
        if (item.userNameDisplay != null) {
            holder.setText(R.id.tv_username, item.userNameDisplay)
        }
    }
}
