/*
 * Shows cuisine filter rows as a name with a check box. A row is styled as checked from its
 * isCheck flag unless selection has been turned off, in which case every row is drawn unchecked in
 * the dark text color. setSelectionDisabled changes that mode and rebinds all rows, so the change
 * shows at once.
 */
package com.module.index.ui.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.TabCategoryNavigationBean
import com.module.index.R

class PopupArticleCuisinesAdapter(data: List<TabCategoryNavigationBean>) : BaseQuickAdapter<TabCategoryNavigationBean, BaseViewHolder>(R.layout.item_pop_article_cuisine, data) {
    //列表无法选中
    private var selectionDisabled = false

    override fun convert(helper: BaseViewHolder, bean: TabCategoryNavigationBean?) {
        bean ?: return
        // isCheck is only read here, never changed, so each row's flag survives while selection is
        // off and shows again once selection is turned back on.
        if (!selectionDisabled) {
            if (bean.isCheck) {
                helper.getView<TextView>(R.id.tv_name).setTextColorRes(R.color.orangeDark)
                helper.getView<CheckBox>(R.id.cb_region).isChecked = true
            } else {
                helper.getView<TextView>(R.id.tv_name).setTextColorRes(R.color.textDarkBlack)
                helper.getView<CheckBox>(R.id.cb_region).isChecked = false
            }
        } else {
            helper.getView<TextView>(R.id.tv_name).setTextColorRes(R.color.textDarkBlack)
            helper.getView<CheckBox>(R.id.cb_region).isChecked = false
        }
        helper.setText(R.id.tv_name, bean.content)
    }

    fun setSelectionDisabled(selectionDisabled: Boolean) {
        this.selectionDisabled = selectionDisabled
        notifyDataSetChanged()
    }

}
