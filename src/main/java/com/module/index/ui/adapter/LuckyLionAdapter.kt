/*
 * Binds deal cards from SeckillBean: cover, shop, distance, title, prices, commission, sold count
 * and a state block driven by status and endsIn. bindExtraChoice then fills or hides an optional
 * block built from premiumChoice. That block holds a dish name, a title, an avatar and a nested
 * image list. All nested lists share one RecycledViewPool, and a tap on any of their images goes
 * to the OnExtraItemClickListener.
 */
package com.module.index.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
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

/**
 * 舞狮
 */
class LuckyLionAdapter(fragment: Context) :
    BaseQuickAdapter<SeckillBean, BaseViewHolder>(R.layout.item_lucky_lion, null) {

    // 点击回调
    interface OnExtraItemClickListener {
        fun onExtraItemClick(it: SeckillBean)
    }

    /**
     * Set through setOnExtraItemClickListener; while it is null, taps on extra images are ignored.
     */
    private var listener: OnExtraItemClickListener? = null
    var context: Context = fragment

    // 复用池
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    // 内容宽度
    val contentWidth = UIUtil.screenWidth - dimenPx(24)


    /**
     * 详情/摘要/图片
     */
    private fun bindExtraChoice(holder: BaseViewHolder, bean: SeckillBean?) {
        // A null bean leaves the block untouched. The inner block ends with a Unit value, so the
        // elvis branch that hides container_extra runs only when premiumChoice is null.
        bean?.run {
            // The dish-name row is shown only when dishName is non-empty.
            this.premiumChoice?.let {
                // 心选
                if (!TextUtils.isEmpty(it.dishName)) {
                    holder.setGone(R.id.ll_heart_election, true)
                    holder.setText(R.id.tv_heart_election, it.dishName)
                } else {
                    holder.setGone(R.id.ll_heart_election, false)
                }

                // 用户容器
                holder.setGone(R.id.container_extra, true)
                holder.setText(R.id.tv_extra_title, it.title)
                it.user?.avt?.let { avt ->
                    ImageLoader2.loadAvatar(context, avt, holder.getView(R.id.iv_extra_avatar))
                }
                val rvImages = holder.getView<RecyclerView>(R.id.rv_extra_images)
                // A new layout manager and ExtraImagesAdapter are built on every bind, and the
                // shared pool is attached so image views can move between cards.
                rvImages.layoutManager = LinearLayoutManager(Core.appContext, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ExtraImagesAdapter(context, it.images)
                rvImages.adapter = adapter
                rvImages.setRecycledViewPool(recycledViewPool)
                // A tap on any image reports the whole SeckillBean, not the image that was tapped.
                adapter.setOnItemClickListener { _, _, _ ->
                    listener?.onExtraItemClick(this)
                }
            } ?: let {
                holder.setGone(R.id.container_extra, false)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, bean: SeckillBean?) {
        // A null bean leaves the row as it was.
        bean?.run {

            if (bean.isIsLuckyUser) {
                // The commission label is shown only for lucky users, though its text is filled
                // for every deal below.
                helper.setGone(R.id.tv_commission, true)
            } else {
                helper.setGone(R.id.tv_commission, false)
            }

            // 图片
            this.cover?.let {
                ImageLoader2.loadRounded(mContext, it, helper.getView(R.id.iv_cover), dimenPx(8))
            }
            // 店铺名
            this.shop?.name?.let {
                helper.setText(R.id.tv_address, this.shop.name)
            }
            // 距离
            this.shop?.distance?.let { helper.setText(R.id.tv_distance, it) }
            // Title, shop name and distance are set only when present, so missing values keep the
            // recycled row's text.
            this.name?.let { helper.setText(R.id.tv_title, it) }
            // 折扣
            helper.setText(R.id.tv_discount, "${discount}折")
            // 现在价格
            helper.setText(R.id.tv_price, "￥${this.price}")
            // 原价
            helper.setText(R.id.tv_original_price, "￥${this.originPrice}")
            // 原价加划线
            helper.getView<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // 佣金
            helper.setText(R.id.tv_commission, "佣金￥${this.parentCommission}")
            // 已抢
            helper.setText(R.id.tv_sold, "已抢${soldCount}份")
            // 秒杀状态 -5 已售罄，0 进行中，-10 已结束
            if (this.status == 0) {
                helper.setBackgroundRes(R.id.ll_state, R.drawable.shape_seckill_count_down)
                // endsIn is treated as seconds, and integer division gives whole hours. 86,399
                // gives 23, which shows the countdown started at 86,399,000 ms. 86,400 gives 24,
                // which hides the whole state block.
                if (this.endsIn / 60 / 60 < 24) {
                    helper.setGone(R.id.ll_state, true)
                    helper.setGone(R.id.tv_count_down, true)
                    helper.getView<CountdownView>(R.id.tv_count_down).start(this.endsIn * 1000)
                    helper.setText(R.id.tv_count_down_title, "仅剩")
                } else {
                    helper.setGone(R.id.ll_state, false)
                }
                // The buy label and orange background are set for every active deal, so a recycled
                // row does not keep the grey ended look.
                helper.setText(R.id.tv_buy, "立即抢购")
                helper.getView<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_gradient_orange36)
            } else {
                // Any non-zero status shows the state block with the ended background and no
                // countdown. Only -10 and -5 set texts, so another status keeps tv_buy's text and
                // background from the row's previous bind.
                helper.setGone(R.id.ll_state, true)
                helper.setGone(R.id.tv_count_down, false)
                helper.setBackgroundRes(R.id.ll_state, R.drawable.shape_seckill_end)
                when (this.status) {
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
            // 点击事件
            helper.addOnClickListener(R.id.rl_detail, R.id.container_extra)
            // 详情
            bindExtraChoice(helper, bean)
        }
    }

    fun setOnExtraItemClickListener(hotListener: OnExtraItemClickListener) {
        listener = hotListener
    }
}
