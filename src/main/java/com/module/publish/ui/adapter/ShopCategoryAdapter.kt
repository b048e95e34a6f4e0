/*
 * Lists product category names, one string per row in tv_category. The list starts null, and null
 * entries are skipped.
 */
package com.module.publish.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.publish.R

/**
 * @Description: 商品类型
 */
class ShopCategoryAdapter :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pub_shop_category, null) {
    override fun convert(helper: BaseViewHolder, s: String?) {
        s?.let {
            helper.setText(R.id.tv_category, it)
        }


    }

}
