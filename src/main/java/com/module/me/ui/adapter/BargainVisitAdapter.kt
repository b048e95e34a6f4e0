/*
 * Binds a ShopVisitBean to a shop visit sign-up row: the cover is loaded through the hosting
 * Fragment, followed by shop name, start time and address. An action label and a state label are
 * both chosen from the numeric state. Taps on the invitation, action and detail views go to the
 * adapter's child click listener.
 */
package com.module.me.ui.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.article.ShopVisitBean
import com.module.me.R

class BargainVisitAdapter(context: Fragment) : BaseQuickAdapter<ShopVisitBean, BaseViewHolder>(R.layout.item_bargain_visit) {
    /**
     * Passed to ImageLoader2.loadFragmentImage in place of a Context.
     */
    var fragment = context
    override fun convert(helper: BaseViewHolder, bean: ShopVisitBean?) {
        bean?.let {
            ImageLoader2.loadFragmentImage(fragment, it.cover, helper.getView(R.id.iv_cover))
            helper.setText(R.id.tv_shop_name, it.shopName)
            helper.setText(R.id.tv_time,"时间：" + it.startTime)
            helper.setText(R.id.tv_address, it.address)

            val action: String
            val state: String
            // Every branch assigns both labels. An unknown state such as 10 blanks both, and
            // states 20 and 0 share the same action label.
            when (it.state) {
                // 待探店
                20 -> {
                    action = "取消报名"
                    state = "待探店"
                }
                // 审核中
                28 -> {
                    action = "已测评"
                    state = "审核中"
                }
                // 待测评
                25 -> {
                    action = "等待测评"
                    state = "待测评"
                }
                // 已报名
                0 -> {
                    action = "取消报名"
                    state = "已报名"
                }
                // 探店完成
                30 -> {
                    action = "已测评"
                    state = "探店完成"
                }
                // 未选中
                -20 -> {
                    action = "未选中"
                    state = "未选中"
                }
                else -> {
                    action = ""
                    state = ""
                }
            }
            helper.setText(R.id.tv_action, action)
            helper.setText(R.id.tv_state, state)
            helper.addOnClickListener(R.id.tv_invitation, R.id.tv_action, R.id.tv_detail)
        }

    }
}
