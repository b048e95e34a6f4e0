/*
 * Lists nearby shops by binding each ShopBean's address and name into the row. Null items skip
 * binding, so a recycled row keeps its old text.
 */
package com.module.publish.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.shop.ShopBean
import com.module.publish.R

class FindLocationAdapter(data: List<ShopBean>) :
    BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_find_location, data) {
    override fun convert(helper: BaseViewHolder, bean: ShopBean?) {
        bean?.run {
            helper.setText(R.id.tv_around_address, address)
            helper.setText(R.id.tv_around_name, name)

        }
    }

}
