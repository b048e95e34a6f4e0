/*
 * Binds shop rows for a list in which a bean flagged isTitle renders as a section header and every
 * other bean as a shop card. Both layouts live in the same item view, and convert toggles which
 * half is visible for each bean. Because holders are recycled, both branches must set both
 * visibilities.
 */
package com.module.index.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.shop.ShopBean
import com.module.index.R

/**
 * 会员预定适配器
 */
internal class VipShopAdapter(private var shopList: List<ShopBean>, private  val  defaultTitle: String?):
    BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_vip_shop, shopList) {

    override fun convert(helper: BaseViewHolder, bean: ShopBean?) {
        // A null bean leaves the recycled view as it was.
        bean?:return

        if (bean.isTitle){
            helper.setGone(R.id.ll_discount_title, true)
            helper.setGone(R.id.rl_content, false)
            // The header text falls back to the fixed label when no defaultTitle was passed.
            helper.setText(R.id.tv_discount_title,defaultTitle?:"附近折扣")
        }else{
            helper.setGone(R.id.ll_discount_title, false)
            helper.setGone(R.id.rl_content, true)

            ImageLoader2.loadImage(mContext, bean.cover, helper.getView(R.id.iv_cover) ,dimenPx(8))
            helper.setText(R.id.tv_title,bean.name)

            val info = StringBuilder();
            bean.region?.also {
                // A region over four characters keeps its first four plus "...", so a
                // six-character region shows four characters and the ellipsis. Two spaces follow
                // in either case, and a null region leaves the line empty.
                if (it.length > 4){
                    info.append(bean.region.substring(0,4) + "...")
                }else{
                    info.append(bean.region)
                }
                info.append("  ")
            }

            helper.setText(R.id.tv_info,info.toString())
            helper.setText(R.id.tv_distance,bean.distance ?: "")
            helper.setText(R.id.tv_discount_tips, "黑卡赚${bean.cardCommission}%")
            helper.setText(R.id.tv_discount, "预订${bean.cardDiscount}折")
            helper.setText(R.id.tv_min_discount, "最低${bean.minDiscount}折")

            // The discount label and its tip are hidden together when cardDiscount is null or
            // empty, even though their text was already set above.
            if (TextUtils.isEmpty(bean.cardDiscount)){
                helper.setGone(R.id.tv_discount, false)
                helper.setGone(R.id.tv_vip_discount_tip, false)
            }else{
                helper.setGone(R.id.tv_discount, true)
                helper.setGone(R.id.tv_vip_discount_tip, true)
            }

        }
    }
}
