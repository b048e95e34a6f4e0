/*
 * Sets visibility for feedback image rows. Rows at adapter position 9 or later are hidden
 * entirely. Among the visible rows, the delete icon shows on every item except the last one in the
 * data.
 */
package com.module.me.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.publish.MediaBean
import com.module.me.R

class FeedbackImageAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_feedback_images, null) {
    override fun convert(helper: BaseViewHolder, bean: MediaBean?) {
        bean?.let {
            if(helper.adapterPosition>=9){
                helper.setGone(R.id.container_item,false)
            }else{
                if (helper.adapterPosition == data.size - 1) {
                    helper.setGone(R.id.iv_delete, false)
                } else {
                    helper.setGone(R.id.iv_delete, true)
                }
                helper.setGone(R.id.container_item,true)
            }
        }
    }
}
