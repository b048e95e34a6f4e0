/*
 * Shows a grid of picked media for a post. An item with pathType 2 acts as the add tile, and every
 * other item shows a local thumbnail and a delete control whose clicks go to the child-click
 * listener.
 */
package com.module.publish.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.publish.MediaBean
import com.module.publish.R

class ImageSelectAdapter(data: List<MediaBean?>?) :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_publish_img_select, data) {
    override fun convert(helper: BaseViewHolder, bean: MediaBean?) {
        bean?.run {
            // The cover badge appears only on the first tile, and only when that tile is real
            // media and not the add tile.
            if (helper.adapterPosition == 0 && bean.pathType!=2) {
                helper.setGone(R.id.tv_cover, true)
            } else {
                helper.setGone(R.id.tv_cover, false)
            }
            // The type is matched by prefix, so any type starting with "video" shows the video
            // marker.
            if (type.startsWith("video")) {
                helper.setGone(R.id.iv_video, true)
            } else {
                helper.setGone(R.id.iv_video, false)

            }
            if (pathType == 2) {
                helper.getView<ImageView>(R.id.iv_choose)
                    .setImageResource(R.drawable.ic_pub_add_image)
                helper.setGone(R.id.iv_delete, false)
            } else {
                ImageLoader2.loadLocalImage(mContext, path, helper.getView(R.id.iv_choose))
                helper.setGone(R.id.iv_delete, true)
            }
            helper.addOnClickListener(R.id.iv_delete)
        }
    }

}
