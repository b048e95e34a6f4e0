/*
 * Binds flash-sale SeckillBean rows. convert fills each row's text, prices, cover and sale-state
 * views, then hands off to bindPremiumChoice, which fills an optional extra block that holds its
 * own horizontal image list. All rows' image lists draw item views from one shared pool. A tap on
 * any of those images goes to the listener set through setOnHotItemClickListener, with the row's
 * bean. Taps on the detail area and the extra block go to the base adapter's child-click listener
 * instead.
 */
package com.module.index.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.SeckillBean
import com.module.index.R

class LuckyLionHotAdapter(var fragment: Fragment) : BaseQuickAdapter<SeckillBean, BaseViewHolder>(R.layout.item_lucky_lion, null) {

    private var hotItemClickListener: OnHotItemClickListener? = null

    fun setOnHotItemClickListener(hotListener: OnHotItemClickListener) {
        this.hotItemClickListener = hotListener
    }

    override fun convert(helper: BaseViewHolder, bean: SeckillBean?) {
        bean ?: return
        // setGone shows the view on true and removes it from layout on false, so the commission
        // line appears only for lucky users.
        if (bean.isIsLuckyUser) {
            helper.setGone(R.id.tv_commission, true)
        } else {
            helper.setGone(R.id.tv_commission, false)
        }
        bean.cover?.let {
            ImageLoader2.loadRoundImage(mContext, it, helper.getView(R.id.iv_cover), dimenPx(8))
        }
        bean.shop?.name?.let {
            helper.setText(R.id.tv_address, bean.shop?.name)
        }
        bean.shop?.distance?.let {
            helper.setText(R.id.tv_distance, bean.shop?.distance)
        }
        bean.name?.let {
            helper.setText(R.id.tv_title, bean.name)
        }
        helper.setText(R.id.tv_discount, "${bean.discount}折")
        helper.setText(R.id.tv_price, "￥" + bean.price)
        helper.setText(R.id.tv_original_price, "￥" + bean.originPrice)
        // Assigning the flags replaces whatever flags the paint held with strike-through alone.
        helper.getView<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(R.id.tv_commission, "佣金￥" + bean.parentCommission)
        helper.setText(R.id.tv_sold, "已抢" + bean.soldCount + "份")
        if (bean.status == 0) {
            // 活动进行中
            helper.setBackgroundRes(R.id.ll_state, R.drawable.shape_seckill_count_down)
            // endsIn is in seconds, since start below multiplies it by 1000 for milliseconds. For
            // example, 7200 gives 2 hours, which is under 24, so the countdown runs for 7,200,000
            // ms, while 90000 gives 25 and hides the state bar.
            if (bean.endsIn / 60 / 60 < 24) {
                // 剩余时长<24 进行倒计时
                helper.setGone(R.id.ll_state, true)
                helper.setGone(R.id.tv_count_down, true)
                helper.getView<CountdownView>(R.id.tv_count_down).start(bean.endsIn * 1000)
                helper.setText(R.id.tv_count_down_title, "  后结束")
            } else {
                helper.setGone(R.id.ll_state, false) //剩余时间大于24小时不显示倒计时和标签
            }
            helper.setText(R.id.tv_buy, "立即抢购")
            helper.getView<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_gradient_orange36)
        } else {
            // 活动结束
            helper.setGone(R.id.ll_state, true)
            // Ended rows keep the state bar but hide the countdown, so only the title text shows.
            helper.setGone(R.id.tv_count_down, false)
            helper.setBackgroundRes(R.id.ll_state, R.drawable.shape_seckill_end)
            // Only -10 and -5 change the buy button and the title; any other non-zero status gets
            // just the ended background.
            when (bean.status) {
                -10 -> {
                    helper.getView<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_corners36_gray)
                    helper.setText(R.id.tv_buy, "已结束")
                    helper.setText(R.id.tv_count_down_title, "已结束")
                }
                -5 -> {
                    helper.setText(R.id.tv_buy, "已售罄")
                    helper.getView<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_corners36_gray)
                    helper.setText(R.id.tv_count_down_title, "已售罄")
                }
            }
        }
        // Registered on every bind, so both areas report this row's position to the base adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.rl_detail, R.id.container_extra)
        bindPremiumChoice(helper, bean)
    }

    // 共享给各条目的图片列表
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Rebuilds the block on each bind. A null premiumChoice hides it and returns early. Otherwise
     * the dish line shows only for a non-empty dish name, and the avatar loads only when both the
     * user and its avatar URL exist.
     */
    private fun bindPremiumChoice(helper: BaseViewHolder, bean: SeckillBean?) {
        bean ?: return
        val premiumChoice = bean.premiumChoice
        if (premiumChoice == null) {
            helper.setGone(R.id.container_extra, false)
            return
        }
        if (!TextUtils.isEmpty(premiumChoice.dishName)) {
            helper.setGone(R.id.ll_heart_election, true)
            helper.setText(R.id.tv_heart_election, premiumChoice.dishName)
        } else {
            helper.setGone(R.id.ll_heart_election, false)
        }
        helper.setGone(R.id.container_extra, true)
        helper.setText(R.id.tv_extra_title, premiumChoice.title)
        val user = premiumChoice.user
        val avt: String? = user?.avt
        if (user != null && avt != null) {
            ImageLoader2.loadAvatarWithFragment(fragment, avt, helper.getView(R.id.iv_extra_avatar))
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_extra_images)
        val bargainExtraImagesAdapter: BargainExtraImagesAdapter
        val manager: LinearLayoutManager
        // A new layout manager and adapter are made on every bind, so the nested list shows this
        // row's images; only the view pool is shared between rows.
        manager = LinearLayoutManager(Core.getContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = manager
        bargainExtraImagesAdapter = BargainExtraImagesAdapter(fragment, premiumChoice.images)
        recyclerView.setAdapter(bargainExtraImagesAdapter)
        recyclerView.setRecycledViewPool(recycledViewPool)
        // The lambda captures this bind's bean, so an image tap reports the row's bean rather than
        // the image's position.
        bargainExtraImagesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            this@LuckyLionHotAdapter.hotItemClickListener?.onHotItemClick(bean)
        }
    }

    fun interface OnHotItemClickListener {
        fun onHotItemClick(bean: SeckillBean)
    }

    /**
     * Computed once when the adapter is built, as the screen width minus dimenPx(24).
     */
    val itemWidth: Int = UIUtil.screenWidth - dimenPx(24)
}
