/*
 * Binds subject category rows and colours the one whose id matches selectedId. Assigning
 * selectedId rebinds every row, so the highlight moves to the new match.
 */
package com.module.me.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.article.SubjectCategoryBean
import com.module.me.R

class SubjectCategoryAdapter : BaseQuickAdapter<SubjectCategoryBean, BaseViewHolder>(R.layout.item_subject_category, null) {

    var selectedId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, bean: SubjectCategoryBean?) {
        bean?.let {
            // A non-zero amount is appended after a space, so name A with amount 3 shows "A 3". An
            // amount of zero shows the name alone.
            it.content?.let { name ->
                if (it.amount != 0) {
                    helper.setText(R.id.tv_category, "$name ${it.amount}")
                } else {
                    helper.setText(R.id.tv_category, name)
                }
            }
            // When selectedId is null no colour is set, so rows keep their current text colour.
            selectedId?.let { id ->
                if (it.id == id) {
                    helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.orangeDark)
                } else {
                    helper.getView<TextView>(R.id.tv_category).setTextColorRes(R.color.coupon_state_gray)
                }
            }
        }

    }
}
