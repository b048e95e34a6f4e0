/*
 * Binds user rows for choosing someone to mention, showing the display name and an avatar loaded
 * through ImageLoader2. The list starts null.
 */
package com.module.publish.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.user.UserBean
import com.module.publish.R

class SelectMentionAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_pub_mention, null) {
    override fun convert(helper: BaseViewHolder, bean: UserBean?) {
        bean?.run {
            // A null bean skips binding, so a recycled row keeps its previous name and avatar.
            helper.setText(R.id.tv_username, userNameDisplay)
            // With no avatar URL, the image view is cleared.
            ImageLoader2.loadAvatar(mContext, userAvt, helper.getView(R.id.iv_avatar))
        }
    }
}
