/*
 * Shows upcoming flash-sale items with a cover, name, prices, commission, discount and a countdown
 * to the sale's start. convert fills the whole row. convertPayloads only restarts or hides the
 * countdown, so a payload update refreshes the timers without rebinding images and text.
 */
package com.module.index.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.extend.setGone
import com.comm.core.extend.setVisible
import com.comm.core.utils.TimeUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.SeckillBean
import com.module.index.R

class TodayNoticeAdapter :
    BaseQuickAdapter<SeckillBean, BaseViewHolder>(R.layout.item_today_notice_shop, null) {

    /**
     * Covers are resized to this width and dimenPx(152) high. The width is computed once, when the
     * adapter is created.
     */
    val coverWidth = UIUtil.screenWidth - dimenPx(24)
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, bean: SeckillBean?) {
        bean ?: return
        // The commission line is visible only for lucky users, because helper.setGone with true
        // shows the view.
        if (bean.isIsLuckyUser) {
            helper.setGone(R.id.tv_commission, true)
        } else {
            helper.setGone(R.id.tv_commission, false)
        }

        if (bean.cover != null) {
            ImageLoader2.loadResized(
                mContext, bean.cover!!, helper.getView(R.id.iv_cover), coverWidth, dimenPx(
                    152
                )
            )
        }
        if (bean.name != null) {
            helper.setText(R.id.tv_content, bean.previewName)
        }

        //当前价格
        helper.setText(R.id.tv_price, "￥${bean.price}")
        //原价
        helper.setText(R.id.tv_original_price, "￥${bean.originPrice}")
        //中划线
        helper.getView<TextView>(R.id.tv_original_price).paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

        //佣金
        helper.setText(R.id.tv_commission, "佣金￥${bean.parentCommission}")
        //折扣
        helper.setText(R.id.tv_discount, "${bean.discount}折")
        //倒计时
        val duration = helper.getView<CountdownView>(R.id.tv_count_down)
        helper.getView<TextView>(R.id.tv_count_down_title).setText(bean.startAtDisplay + "开抢")
        // A startsIn of 0 hides the countdown. Otherwise the countdown runs for the time left
        // until startAt, so a start 90 seconds ahead starts it at 90000 ms, and a start that has
        // already passed hides it.
        if (bean.startsIn == 0L) {
            duration.setGone()
        } else {
            duration.setVisible()
            val millis = TimeUtils.getMillisUntil(bean.startAt)

            if (millis <= 0) {
                duration.setGone()
            } else {
                duration.start(
                    millis
                )
            }
        }

    }

    /**
     * Repeats only the countdown part of convert, for partial updates.
     */
    override fun convertPayloads(helper: BaseViewHolder, bean: SeckillBean?, payloads: MutableList<Any>) {
        bean ?: return
        val duration = helper.getView<CountdownView>(R.id.tv_count_down)
        if (bean.startsIn == 0L) {
            duration.setGone()
        } else {
            duration.setVisible()
            val millis = TimeUtils.getMillisUntil(bean.startAt)

            if (millis <= 0) {
                duration.setGone()
            } else {
                duration.start(
                    millis
                )
            }
        }
    }


}
