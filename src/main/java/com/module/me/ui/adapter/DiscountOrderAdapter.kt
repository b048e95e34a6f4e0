/*
 * Declares a discount order list adapter over DiscountOrderBean whose convert binds nothing, so
 * rows show only the layout's defaults.
 */
package com.module.me.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.discount.DiscountOrderBean
import com.module.me.R

class DiscountOrderAdapter :
    BaseQuickAdapter<DiscountOrderBean, BaseViewHolder>(R.layout.item_discount_order, null) {
    override fun convert(helper: BaseViewHolder, bean: DiscountOrderBean?) {
    }
}
