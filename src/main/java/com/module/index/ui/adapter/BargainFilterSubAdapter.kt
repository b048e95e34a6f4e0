/*
 * Renders sub-filter names in item_pop_bargain_sub rows, with orange text when isShow is true and
 * gray otherwise; a null list is handed to the base adapter as it is.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.core.model.bean.FilterSub
import com.module.index.R

class BargainFilterSubAdapter(data: List<FilterSub>?) :
    BaseQuickAdapter<FilterSub, BaseViewHolder>(R.layout.item_pop_bargain_sub, data) {

    override fun convert(helper: BaseViewHolder, sub: FilterSub?) {
        sub?.run {
            helper.setText(R.id.tv_category, name)
            // Only the text color changes; no background is set, unlike the category and filter
            // rows.
            if (sub.isShow) {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.orangeDark)
            } else {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.GrayDark)
            }
        }
    }
}
