/*
 * Lists sub-categories as text rows and colours the selected one orange and the rest gray.
 * `setSelectedId` stores the chosen id and rebinds all rows, so the highlight moves in one pass.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.bargain.BargainCategorySubBean
import com.module.index.R

class BargainSubAdapter :
    BaseQuickAdapter<BargainCategorySubBean, BaseViewHolder>(R.layout.item_pop_bargain_sub) {

    private var selectedId = ""

    override fun convert(helper: BaseViewHolder, bean: BargainCategorySubBean?) {
        if (bean != null) {
            helper.setText(R.id.tv_category, bean.name)

            // A selected id of "-1" highlights the row at position 0 in place of an id match.
            if ((bean.id == selectedId) || (selectedId == "-1" && helper.adapterPosition == 0)) {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.orangeDark)
            } else {
                helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.GrayDark)
            }
        }
    }

    /**
     * A null id is ignored and keeps the current selection and colours.
     */
    fun setSelectedId(id: String?) {
        if (id != null) {
            selectedId = id
            notifyDataSetChanged()
        }
    }
}
