/*
 * Shows NavigationBean rows as cover images only, loading each cover with rounded corners of
 * dimenPx(8) through the context passed in. Rows whose bean or cover is null load nothing.
 */
package com.module.index.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.NavigationBean
import com.module.index.R

class OtherTopicAdapter(var context: Context) : BaseQuickAdapter<NavigationBean, BaseViewHolder>(R.layout.item_other_topic, null) {

    override fun convert(helper: BaseViewHolder, bean: NavigationBean?) {
        bean ?: return
        bean.cover?.let {
            ImageLoader2.loadRoundImage(context, it, helper.getView(R.id.iv_cover), dimenPx(8))
        }
    }
}
