/*
 * Loads each non-null image URL string as a rounded image through the held fragment, using
 * dimenPx(4) as the corner radius.
 */
package com.module.index.ui.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.module.index.R

class BargainExtraImagesAdapter(fragment: Fragment, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bargain_extra_image, data) {

    /**
     * A public var, so the fragment used for later binds can be swapped without recreating the
     * adapter.
     */
    var fragment: Fragment = fragment

    override fun convert(helper: BaseViewHolder, s: String?) {
        if (s == null) return

        ImageLoader2.loadRoundedImage(fragment, s, helper.getView(R.id.iv_extra_image), dimenPx(4))
    }

}
