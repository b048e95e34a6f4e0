/*
 * Shows region filter rows with a title, a description and a cover image loaded with rounded
 * corners of dimenPx(4).
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.TabCategoryNavigationBean
import com.module.index.R

class PopupArticleRegionAdapter(data: List<TabCategoryNavigationBean>) : BaseQuickAdapter<TabCategoryNavigationBean, BaseViewHolder>(R.layout.item_pop_article_region, data) {

    override fun convert(helper: BaseViewHolder, bean: TabCategoryNavigationBean?) {
        bean ?: return
        helper.setText(R.id.tv_title, bean.name)
        helper.setText(R.id.tv_desc, bean.description)
        // The image is held as a non-null String, so this row expects every bean to carry an image
        // URL.
        val image: String = bean.image
        ImageLoader2.loadRoundImage(mContext, image, helper.getView(R.id.iv_cover), dimenPx(4))
    }
}
