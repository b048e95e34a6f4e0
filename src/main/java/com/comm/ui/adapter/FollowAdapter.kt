/*
 * Binds each user in a follow list to a row with avatar, display name, description and a follow
 * button. The button's label and selected state come from the user's followStatus string. Avatar
 * and button taps are forwarded as child clicks.
 */
package com.comm.ui.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.user.UserBean

class FollowAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_me_follow,null) {
    private var following: Boolean = false

    override fun convert(helper: BaseViewHolder, item: UserBean) {
        if (item.userAvt != null) {
            ImageLoader2.loadAvatar(mContext, item.userAvt!!, helper.getView(R.id.iv_avt))
        }
        if (item.userNameDisplay != null) {
            helper.setText(R.id.tv_name, item.userNameDisplay)
        }
        if (item.desc != null) {
            helper.setText(R.id.tv_desc, item.desc)
        }
        if (item.followStatus != null) {
            // FOLLOWING and MUTUAL both mark the button selected and differ only in their label.
            // FALSE clears the selection. Any other value leaves the button exactly as the
            // recycled holder last set it.
            when (item.followStatus) {
                "FALSE" -> {
                    helper.setText(R.id.btn_follow, "关注")
                    helper.getView<Button>(R.id.btn_follow).isSelected = false
                    following = false
                }

                "FOLLOWING" -> {
                    helper.setText(R.id.btn_follow, "已关注")
                    helper.getView<Button>(R.id.btn_follow).isSelected = true
                    following = true
                }

                "MUTUAL" -> {
                    helper.setText(R.id.btn_follow, "互相关注")
                    helper.getView<Button>(R.id.btn_follow).isSelected = true
                    following = true
                }
            }

        }


        helper.addOnClickListener(R.id.iv_avt, R.id.btn_follow)
    }
}
