/*
 * Shows a list of image URL strings, loading each one into the row's icon view; a null entry loads
 * nothing for that row.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.module.index.R

class LuckyLionShareImageAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lucky_lion_share_image, data) {

    override fun convert(helper: BaseViewHolder, s: String?) {
        if (s != null) {
            ImageLoader2.loadImage(mContext, s, helper.getView(R.id.iv_icon))
        }
    }
}
