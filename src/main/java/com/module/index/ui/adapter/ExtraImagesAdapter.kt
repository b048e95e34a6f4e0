/*
 * Binds each image URL string to a rounded image cell loaded through ImageLoader2, with the corner
 * size taken from dimenPx(4), using the Context passed to the constructor.
 */
package com.module.index.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.module.index.R

class ExtraImagesAdapter(var context: Context, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain_extra_image, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // Null entries are skipped, so nothing is loaded for that cell.
        item ?: return
        ImageLoader2.loadRounded(
            context, item, helper.getView(R.id.iv_extra_image), dimenPx(4)
        )

    }
}
