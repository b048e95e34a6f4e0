/*
 * Binds CouponBean cells. Name, price, title and remaining stock are set as text first, then a
 * colour style is chosen. A state of 0 forces the gray backgrounds and colours whatever the type.
 * Any other state picks by type: 1 is yellow, 2 red and 3 blue. In each styled case the price view
 * is passed again to AgreementTextHelper.setPriceText with three style resources of the matching
 * colour.
 */
package com.module.index.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.setTextColorRes
import com.comm.ui.bean.bargain.CouponBean
import com.module.index.R
import com.module.index.util.AgreementTextHelper

class CouponsAdapter(data: List<CouponBean>) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_bargain_coupon, data) {


    /**
     * Returns at once on a null bean, leaving the cell as it was.
     */
    override fun convert(helper: BaseViewHolder, bean: CouponBean?) {
        bean ?: return


        helper.setText(R.id.item_name, bean.shop.name)
        // Prefixing an empty string turns the price into text, so a price of 20 gives "20";
        // setPriceText below receives the same string.
        helper.setText(R.id.item_price, "" + bean.price)
        helper.setText(R.id.item_title, bean.couponName)
        // A stock of 3 shows "仅剩3张".
        helper.setText(R.id.item_surplus, "仅剩" + bean.stock + "张")

        // State is checked before type, so a coupon with state 0 is gray even when its type is 1,
        // 2 or 3.
        if (bean.state == 0) {
            helper.setBackgroundRes(R.id.rl_left, R.drawable.ic_coupon_gray_left)
            helper.setBackgroundRes(R.id.ll_right, R.drawable.ic_coupon_gray_right)
            helper.getView<TextView>(R.id.item_title).setTextColorRes(R.color.coupon_state_gray)
            helper.getView<TextView>(R.id.item_price).setTextColorRes(R.color.coupon_state_gray)
            helper.getView<TextView>(R.id.item_name).setTextColorRes(R.color.coupon_state_gray)
            helper.getView<TextView>(R.id.item_surplus).setTextColorRes(R.color.coupon_state_gray)

            // The gray styles are passed for the start, middle and end of the price text.
            AgreementTextHelper.setPriceText(
                mContext,
                helper.getView<TextView>(R.id.item_price),
                "" + bean.price,
                R.style.coupon_price_start_gray,
                R.style.coupon_price_middle_gray,
                R.style.coupon_price_end_gray
            )
        } else {
            // Only types 1, 2 and 3 have a style here; for any other type this branch sets no
            // background, colour or price style.
            when (bean.type) {
                1 -> {
                    // Each type branch follows the same order: the two background halves, then the
                    // colour of all four text views, then the styled price.
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.ic_coupon_yellow_left)
                    helper.setBackgroundRes(R.id.ll_right, R.drawable.ic_coupon_yellow_right)
                    helper.getView<TextView>(R.id.item_title).setTextColorRes(R.color.coupon_title)
                    helper.getView<TextView>(R.id.item_price).setTextColorRes(R.color.coupon_title)
                    helper.getView<TextView>(R.id.item_name).setTextColorRes(R.color.coupon_title)
                    helper.getView<TextView>(R.id.item_surplus).setTextColorRes(R.color.coupon_title)
                    AgreementTextHelper.setPriceText(
                        mContext,
                        helper.getView<TextView>(R.id.item_price),
                        "" + bean.price,
                        R.style.coupon_price_start,
                        R.style.coupon_price_middle,
                        R.style.coupon_price_end
                    )
                }

                2 -> {
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.ic_coupon_red_left)
                    helper.setBackgroundRes(R.id.ll_right, R.drawable.ic_coupon_red_right)
                    helper.getView<TextView>(R.id.item_title).setTextColorRes(R.color.coupon_red)
                    helper.getView<TextView>(R.id.item_price).setTextColorRes(R.color.coupon_red)
                    helper.getView<TextView>(R.id.item_name).setTextColorRes(R.color.coupon_red)
                    helper.getView<TextView>(R.id.item_surplus).setTextColorRes(R.color.coupon_red)
                    AgreementTextHelper.setPriceText(
                        mContext,
                        helper.getView<TextView>(R.id.item_price),
                        "" + bean.price,
                        R.style.coupon_price_start_red,
                        R.style.coupon_price_middle_red,
                        R.style.coupon_price_end_red
                    )
                }

                3 -> {
                    helper.setBackgroundRes(R.id.rl_left, R.drawable.ic_coupon_blue_left)
                    helper.setBackgroundRes(R.id.ll_right, R.drawable.ic_coupon_blue_right)
                    helper.getView<TextView>(R.id.item_title).setTextColorRes(R.color.coupon_blue)
                    helper.getView<TextView>(R.id.item_price).setTextColorRes(R.color.coupon_blue)
                    helper.getView<TextView>(R.id.item_name).setTextColorRes(R.color.coupon_blue)
                    helper.getView<TextView>(R.id.item_surplus).setTextColorRes(R.color.coupon_blue)
                    AgreementTextHelper.setPriceText(
                        mContext,
                        helper.getView<TextView>(R.id.item_price),
                        "" + bean.price,
                        R.style.coupon_price_start_blue,
                        R.style.coupon_price_middle_blue,
                        R.style.coupon_price_end_blue
                    )
                }
            }
        }
    }
}
