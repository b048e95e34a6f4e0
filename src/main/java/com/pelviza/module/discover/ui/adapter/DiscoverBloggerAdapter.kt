/*
 * Binds rows of recommended bloggers. convert fills in the name, a counts line, the avatar and the
 * follow button on a full bind. convertPayloads rewrites only the follow button when a row is
 * refreshed with a payload. Both methods set the same label and selection pair, so a follow toggle
 * is redrawn without reloading the avatar or texts.
 */
package com.pelviza.module.discover.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.BloggerInfoBean
import com.pelviza.daldara.R

class DiscoverBloggerAdapter(data: List<BloggerInfoBean>) : BaseQuickAdapter<BloggerInfoBean, BaseViewHolder>(R.layout.item_discover_recommend_blogger, data) {
    override fun convert(helper: BaseViewHolder, bean: BloggerInfoBean?) {
        bean?.let {
            it.userName?.let { name -> helper.setText(R.id.tv_name, name) }
            // The counts line joins subjectsCount and followersCount, so 12 and 340 give "12篇测评
            // 340粉丝".
            helper.setText(R.id.tv_info, "${it.subjectsCount}篇测评 ${it.followersCount}粉丝")
            val followTv = helper.getView<TextView>(R.id.tv_follow)
            // The button is selected only while the blogger is not followed, so the layout's
            // selected styling marks the button that still offers a follow.
            if (it.isFollow) {
                followTv.text = "已关注"
                followTv.isSelected = false
            } else {
                followTv.text = "关注"
                followTv.isSelected = true
            }
            if (it.userAvt != null) {
                ImageLoader2.loadImage(mContext, it.userAvt!!, helper.getView(R.id.iv_avt) as ImageView)
            }
            // Registers tv_follow as a child view, so a tap on it goes to the adapter's item-child
            // click listener with the row position and not to the row click.
            helper.addOnClickListener(R.id.tv_follow)
        }
    }

    /**
     * Any payload leads here, and the payload values are never read; only bean.isFollow decides
     * the label.
     */
    override fun convertPayloads(helper: BaseViewHolder, bean: BloggerInfoBean?, payloads: List<Any>) {
        bean?.let {
            val followTv = helper.getView<TextView>(R.id.tv_follow)
            if (it.isFollow) {
                followTv.text = "已关注"
                followTv.isSelected = false
            } else {
                followTv.text = "关注"
                followTv.isSelected = true
            }
        }
    }
}
