/*
 * Binds a SeckillOrderBean to an order row: cover, order number, name, paid price, the optional
 * SKU, shop, reservation and expiry rows, and the status text. The tv_update_appointment button is
 * set in two passes. First the reservation block sets its text to change or book. Then the status
 * switch decides whether it shows and, for status 15, replaces the text with the review label.
 * Taps on that button and on the select-code view reach the host through the child click listener.
 */
package com.module.me.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.SeckillOrderBean
import com.module.me.R

/**
 * 功能描述：秒杀订单列表
 */
class SeckillOrderAdapter :
    BaseQuickAdapter<SeckillOrderBean, BaseViewHolder>(R.layout.item_seckill_order, null) {
    override fun convert(helper: BaseViewHolder, bean: SeckillOrderBean?) {
        bean?.let {
            // Cover, number and name are written only when non-null, so a null field leaves that
            // view untouched.
            if (bean.cover != null) {
                ImageLoader2.loadRoundImage(
                    mContext,
                    it.cover,
                    helper.getView<ImageView>(R.id.iv_cover),
                    8.dimenPx
                )
            }
            if (bean.number != null) {
                helper.setText(R.id.tv_number, "订单号:${it.number}")
            }
            if (bean.name != null) {
                helper.setText(R.id.tv_content, it.name)
            }

            helper.setText(R.id.tv_price, "￥${it.payPrice}")
            if (bean.skuName != null) {
                helper.setGone(R.id.rl_sku, true)
                helper.setText(R.id.tv_sku, "${bean.skuName}")
            } else {
                helper.setGone(R.id.rl_sku, false)
            }

            if (bean.reservation?.shop != null) {
                helper.setGone(R.id.rl_shop, true)
                helper.setText(R.id.tv_shop_name, bean.reservation?.shop?.name)
            } else {
                helper.setGone(R.id.rl_shop, false)
            }

            // A reservation time switches the button text to change the booking. Period 0 shows
            // the time as is, 1 appends the noon suffix and 2 the evening suffix. Any other period
            // leaves the time view untouched.
            if (bean.reservation?.reserveAt != null) {
                helper.setText(R.id.tv_update_appointment, "更改预约")
                helper.setGone(R.id.rl_reservation, true)
                if (bean.reservation?.period == 0) {
                    helper.setText(
                        R.id.tv_appointment_time,
                        "${bean.reservation?.reserveAt}"
                    )
                } else if (bean.reservation?.period == 1) {
                    helper.setText(
                        R.id.tv_appointment_time,
                        "${bean.reservation?.reserveAt}中午"
                    )
                } else if (bean.reservation?.period == 2) {
                    helper.setText(
                        R.id.tv_appointment_time,
                        "${bean.reservation?.reserveAt}晚上"
                    )
                }

            } else {
                helper.setText(R.id.tv_update_appointment, "立即预约")
                helper.setGone(R.id.rl_reservation, false)
            }

            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // expiry row.
            if (!TextUtils.isEmpty(bean.expiration)) {
                helper.setText(R.id.tv_expiry_date, "${it.expiration}")
                helper.setGone(R.id.rl_expiry_date, true)
            } else {
                helper.setGone(R.id.rl_expiry_date, false)
            }
            helper.setText(R.id.tv_use_state, it.statusDisplay)
            // 支付状态
            when (bean.status) {
                -20 -> {
                    helper.setGone(R.id.tv_update_appointment, false)
                }
                5 -> {
                    // 判断是否支持预约到店；
                    if (bean.reserveType == 1) {
                        helper.setGone(R.id.tv_update_appointment, true)
                    } else {
                        helper.setGone(R.id.tv_update_appointment, false)
                    }

                }
                6 -> {
                    helper.setGone(R.id.tv_update_appointment, false)

                }
                7 -> {
                    helper.setGone(R.id.tv_update_appointment, false)

                }
                30 -> {
                    helper.setGone(R.id.tv_update_appointment, false)

                }
                // This runs after the reservation block, so the review label replaces the change
                // or book text.
                15 -> {
                    helper.setGone(R.id.tv_update_appointment, true)
                    helper.setText(R.id.tv_update_appointment, "去评价")

                }
                20 -> {
                    helper.setGone(R.id.tv_update_appointment, false)
                }
            }
        }

        // Registered outside the null check, so it applies even when bean is null.
        helper.addOnClickListener(R.id.tv_update_appointment,  R.id.tv_select_code)

    }
}
