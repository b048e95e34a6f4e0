/*
 * Binds UserArticleBean rows in the same layout as the blogger map list. The avatar is always
 * hidden, the cover is a rounded image from subjectCover, and the first-row margin rule matches
 * that list. Shop and address views are hidden when their values are null.
 */
package com.module.index.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.user.UserArticleBean
import com.module.index.R

class BloggerSubjectAdapter(data: MutableList<UserArticleBean>?) :
    BaseQuickAdapter<UserArticleBean, BaseViewHolder>(R.layout.item_blogger_subject, data) {


    override fun convert(helper: BaseViewHolder, bean: UserArticleBean?) {
        bean ?: return

        helper.setGone(R.id.iv_avt, false)

        // Nothing is loaded when subjectCover or its url is null.
        bean.subjectCover?.let { subjectCover ->
            subjectCover.url?.let {
                ImageLoader2.loadRoundedImage(mContext, it, helper.getView(R.id.iv_cover), dimenPx(8))
            }
        }

        if (helper.adapterPosition == 0) {
            UIUtil.setMargins(
                helper.getView(R.id.rl_root),
                dimenPx(16),
                0,
                dimenPx(6),
                0
            )
        } else {
            UIUtil.setMargins(
                helper.getView(R.id.rl_root),
                dimenPx(6),
                0,
                dimenPx(6),
                0
            )
        }

        // Unlike the map adapter, missing shop data hides the view through setGone false instead
        // of clearing its text.
        bean.shopName?.let {
            helper.setGone(R.id.ll_shop, true)
            helper.setText(R.id.tv_shop, it)
        } ?: let {
            helper.setGone(R.id.ll_shop, false)
        }

        bean.shopAddress?.let {
            helper.setGone(R.id.tv_address, true)
            helper.setText(R.id.tv_address, it)
        } ?: let {
            helper.setGone(R.id.tv_address, false)
        }
    }
}
