/*
 * Renders category rows in a popup list and highlights the row whose adapter position equals
 * selectedPosition with orange text on white. All other rows get gray text on a light background.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setBackgroundColorRes
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.bargain.BargainCategoryBean
import com.module.index.R

class BargainCategoryAdapter : BaseQuickAdapter<BargainCategoryBean, BaseViewHolder>(R.layout.item_pop_bargain_cateogry, null) {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, bean: BargainCategoryBean?) {
        bean?.apply {
            helper.setText(R.id.tv_category, bean.name)
            if (helper.adapterPosition == selectedPosition) {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.orangeDark)
                helper.getView<TextView>(R.id.tv_category).setBackgroundColorRes(R.color.white)
            } else {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.GrayDark)
                helper.getView<TextView>(R.id.tv_category).setBackgroundColorRes(R.color.bgLightWhite)
            }
        }

    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is redrawn so that the previous highlight is cleared as well as the new one
        // drawn.
        notifyDataSetChanged()
    }
}
