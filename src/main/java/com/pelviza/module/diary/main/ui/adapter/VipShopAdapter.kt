/*
 * Binds shop items in the black-card list. An item flagged isTitle renders only the discount
 * header. Any other item renders the shop content: cover, name, a one-line summary of region,
 * category and average price, distance, and the commission and discount texts. Header and content
 * visibility are set on every bind because rows are recycled between the two kinds.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.bean.shop.ShopBean
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

class VipShopAdapter :
    BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_black_card_shop, null) {

    override fun convert(helper: BaseViewHolder, item: ShopBean) {
        if (item.isTitle) {
            // The header and content sections always receive opposite flags, so a row shows
            // exactly one of them.
            helper.setGone(R.id.ll_discount_title, true)
            helper.setGone(R.id.rl_content, false)
        } else {
            helper.setGone(R.id.ll_discount_title, false)
            helper.setGone(R.id.rl_content, true)
            ViewUtils.loadImageResized(
                item.cover,
                helper.getView<SimpleDraweeView>(com.comm.ui.R.id.sdv_cover),
                ViewUtils.dpToPx(74),
                ViewUtils.dpToPx(74)
            )
            helper.setText(R.id.tv_title, item.name)
            // Builds the summary with each present part followed by two spaces. A region longer
            // than four characters is cut, so "abcdefg" becomes "abcd...".
            val category = StringBuilder()
            if (item.region != null) {
                if (item.region!!.length > 4) {
                    category.append(item.region!!.substring(0, 4) + "...")
                } else {
                    category.append(item.region!!)
                }
                category.append("  ")

            }
            if (item.category != null) {
                category.append(item.category!!)
                category.append("  ")
            }
            if (item.price != null) {
                category.append("人均 ￥" + item.price!!)
                category.append("  ")
            }
            helper.setText(
                com.comm.video.R.id.tv_info,
                category.toString()
            )
            if (item.distance != null) {
                helper.setText(
                    com.comm.video.R.id.tv_distance,
                    item.distance!!
                )
            } else {
                // Clears the distance so a recycled row does not show the previous shop's value.
                helper.setText(com.comm.video.R.id.tv_distance, "")
            }

            helper.setText(
                R.id.tv_discount_tips,
                "黑卡赚" + item.cardCommission + "%"
            )
            helper.setText(
                R.id.tv_discount,
                "预订" + item.cardDiscount + "折"
            )
            helper.setText(
                R.id.tv_min_discount,
                "最低" + item.minDiscount + "折"
            )

            // The discount text is always set, but tv_discount and its tip are shown only when
            // cardDiscount is non-empty.
            if (TextUtils.isEmpty(item.cardDiscount)) {
                helper.setGone(R.id.tv_discount, false)
                helper.setGone(R.id.tv_vip_discount_tip, false)
            } else {
                helper.setGone(R.id.tv_discount, true)
                helper.setGone(R.id.tv_vip_discount_tip, true)
            }
        }
    }
}
