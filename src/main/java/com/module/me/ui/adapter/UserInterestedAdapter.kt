/*
 * Binds interest tags, with each row showing the tag name. A selected tag gets white text on an
 * orange gradient; an unselected one gets dark orange text on an orange outline.
 */
package com.module.me.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.core.model.bean.UserInterestedBean
import com.module.me.R

/**
 * 个人兴趣标签
 */
class UserInterestedAdapter : BaseQuickAdapter<UserInterestedBean, BaseViewHolder>(R.layout.item_user_interested) {

    override fun convert(helper: BaseViewHolder, bean: UserInterestedBean?) {

        // A null item returns before any view is touched, so the row keeps whatever it showed
        // last.
        bean?:return

        helper.setText(R.id.tv_item, bean.name)
        if (bean.selected) {
            helper.getView<TextView>(R.id.tv_item).setTextColorRes(R.color.white)
            helper.setBackgroundRes(R.id.tv_item, R.drawable.shape_gradient_orange36)
        } else {
            helper.getView<TextView>(R.id.tv_item).setTextColorRes(R.color.orangeDark)
            helper.setBackgroundRes(R.id.tv_item, R.drawable.shape_stroke24_orange)
        }
    }
}
