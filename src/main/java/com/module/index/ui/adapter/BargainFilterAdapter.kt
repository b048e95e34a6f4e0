/*
 * Renders filter options in the same row layout as the category popup and highlights each option
 * whose isShow is true with orange text on white.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setBackgroundColorRes
import com.comm.core.extend.setTextColorRes
import com.comm.core.model.bean.BargainFilter
import com.module.index.R

class BargainFilterAdapter(data: List<BargainFilter>) : BaseQuickAdapter<BargainFilter, BaseViewHolder>(R.layout.item_pop_bargain_cateogry, data){

    override fun convert(helper: BaseViewHolder, filter: BargainFilter?) {
        filter?.apply {
            helper.setText(R.id.tv_category, filter.name)
            // The highlight comes from each item rather than from one position, so several rows
            // can be highlighted at once; after isShow changes, the caller must notify the adapter
            // to redraw.
            if (filter.isShow) {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.orangeDark)
                helper.getView<TextView>(R.id.tv_category).setBackgroundColorRes(R.color.white)
            } else {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.GrayDark)
                helper.getView<TextView>(R.id.tv_category).setBackgroundColorRes(R.color.bgLightWhite)
            }
        }
    }

}
