/*
 * Shows one article's thumbnails as rounded images, and tapping any of them opens that article's
 * detail screen.
 */
package com.module.index.ui.adapter

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.module.index.R

class ShopArticleImageAdapter(fragment: Fragment, data: List<String>, subjectAlias: String) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_article_image, data) {

    var fragment: Fragment = fragment
    var subjectAlias: String = subjectAlias


    override fun convert(helper: BaseViewHolder, bean: String?) {
        bean ?: return
        ImageLoader2.loadRounded(
            fragment, bean, helper.getView(R.id.iv_cover), dimenPx(8)
        )
        //边距更新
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

        // Every thumbnail carries the same subjectAlias, so a tap on any of them opens the same
        // article.
        helper.getView<FrameLayout>(R.id.rl_root).setOnClickListener {
            ARouter.getInstance().build("/App/DetailActivity").withString("subjectalias", subjectAlias).navigation()
        }

    }

}
