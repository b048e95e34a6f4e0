/*
 * Binds each OrderBean to a bargain order row: cover, shop and product names, origin price, a
 * status label mapped from the numeric status, order number, deadline, and the optional comment
 * and presale reservation controls. Taps on the comment, presale reservation and select-code views
 * go to the adapter's child click listener, so the host screen handles them.
 */
package com.module.me.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.order.OrderBean
import com.module.me.R

class BargainOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_bargain_order, null) {

	override fun convert(helper: BaseViewHolder, bean: OrderBean?) {
		// A null bean skips all binding for the row.
		with(bean){
			this?.let {
				ImageLoader2.loadImage(mContext, it.cover, helper.getView(R.id.iv_product_cover))
				helper.setText(R.id.tv_name, it.shopName)
				helper.setText(R.id.tv_product_name, it.title)
				it.priceGroup?.let { priceBean ->
					helper.setText(
						R.id.tv_origin_price,
						"原价： ${priceBean.originPrice.display}"
					)
				}
				// Status codes not listed fall back to the same label as 30, so status 7, for
				// example, shows the expired text.
				val state = when (it.status) {
					30 -> "已过期"
					-4 -> "支付超时"
					-5 -> "未支付"
					15 -> "待评价"
					20 -> "已评价"
					5 -> "未使用"
					-10 -> "退款中"
					-20 -> "已退款"
					-21 -> "退款失败"
					else -> "已过期"
				}
				helper.setText(R.id.btn_status, state)

				it.id?.let { id ->
					helper.setText(R.id.tv_order_number,id )
				}

				helper.setText(R.id.tv_time_title,it.limitDateLabel )
				// Spaces in limitDate become line breaks, so a date and a time separated by a
				// space show on two lines.
				helper.setText(R.id.tv_end_time,it.limitDate.replace(' ','\n'))
				if (!it.commentButton.isNullOrEmpty()&&!TextUtils.isEmpty(it.commentButton)) {
					helper.setGone(R.id.tv_appointment, true)
					helper.setText(R.id.tv_appointment,it.commentButton)
				} else {
					helper.setGone(R.id.tv_appointment, false)
				}
		      // Without presaleReservation both presale views are hidden. Otherwise the button
		      // needs canReserve, and the info block needs both label and content to be non-empty.
		      if (it.presaleReservation!=null){
				  if (it.presaleReservation.canReserve) {
					  helper.setGone(R.id.tv_presale_appointment, true)
					  helper.setText(R.id.tv_presale_appointment,it.presaleReservation.reservationBtn)
				  } else {
					  helper.setGone(R.id.tv_presale_appointment, false)
				  }
				  if (!TextUtils.isEmpty(it.presaleReservation.reservationLabel)&&!TextUtils.isEmpty(it.presaleReservation.reservationContent)) {
					  helper.setGone(R.id.rl_presale, true)
					  helper.setText(R.id.tv_presale_title,it.presaleReservation.reservationLabel)
					  helper.setText(R.id.tv_presale,it.presaleReservation.reservationContent)
				  } else {
					  helper.setGone(R.id.rl_presale, false)
				  }
			  }else{
				  helper.setGone(R.id.tv_presale_appointment, false)
				  helper.setGone(R.id.rl_presale, false)
			  }
				helper.addOnClickListener(R.id.tv_appointment, R.id.tv_presale_appointment, R.id.tv_select_code)

				// The select-code button shows only when the first key's status is the string "0".
				// With no keys the status is an empty string, which hides it.
				val status = it.keys.firstOrNull()?.status ?: ""
				helper.setGone(R.id.tv_select_code, status == "0")
			}

		}

	}
}
