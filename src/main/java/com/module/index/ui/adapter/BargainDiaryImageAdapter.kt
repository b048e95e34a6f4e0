/*
 * Shows each media entry of a diary as a rounded image loaded from its url with a corner radius of
 * dimenPx(4); null entries are skipped.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.ArticleMediaBean
import com.module.index.R

/**
 * 描述：探店笔记图片列表的adapter
 */
class BargainDiaryImageAdapter(data: List<ArticleMediaBean>) : BaseQuickAdapter<ArticleMediaBean, BaseViewHolder>(R.layout.item_bargain_diary_image, data) {

    override fun convert(helper: BaseViewHolder, bean: ArticleMediaBean?) {
        bean?.run {
            ImageLoader2.loadRoundedImage(mContext, url, helper.getView(R.id.iv_extra_image), dimenPx(4))
        }
    }

}
