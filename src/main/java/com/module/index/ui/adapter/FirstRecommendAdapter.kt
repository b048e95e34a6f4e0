/*
 * Renders recommended users as rows with an avatar, name, description, footprints and a follow
 * toggle. The follow tap is only registered here, so whoever sets the adapter's child-click
 * listener handles it.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.user.UserBean
import com.module.index.R

class FirstRecommendAdapter  : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_first_recommend,null) {


    override fun convert(helper: BaseViewHolder, bean: UserBean?) {
       bean?.let {
           if (it.userAvt != null) ImageLoader2.loadAvatar(
               mContext,
               it.userAvt!!,
               helper.getView(R.id.iv_avt)
           )
           helper.setText(R.id.tv_name, it.userName)
           helper.setText(R.id.tv_desc, it.desc)
           helper.setText(R.id.tv_track, it.footprints)
           // Both branches set the text and the selected state, so a recycled row never keeps
           // another user's follow look.
           if (bean.isFollow) {
               helper.setText(R.id.tv_follow, "已关注");
               helper.getView<TextView>(R.id.tv_follow).setSelected(true);
           } else {
               helper.setText(R.id.tv_follow, "关注");
               helper.getView<TextView>(R.id.tv_follow).setSelected(false);
           }
           helper.addOnClickListener(R.id.tv_follow)
       }
    }

}
