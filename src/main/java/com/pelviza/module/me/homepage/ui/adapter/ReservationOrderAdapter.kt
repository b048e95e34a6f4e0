/*
 * Shows a list of reservation orders, optionally followed by one animated loading footer, and
 * reports taps through an OnItemReservationOrderClickListener set from outside. Each order row
 * maps its numeric state to a label and button text. For an order with a validAt time, the row
 * runs a CountDownTimer that writes the remaining time, formatted by
 * DateUtils.formatMinutesSeconds, into the row. Each holder keeps its own timer and cancels it
 * whenever the holder is rebound. Every started timer is also stored in timers so that
 * cancelAllTimers can stop them. baseTimeMillis shifts the clock used for the remaining time, and
 * cancelAllTimers resets it to 0.
 */
package com.pelviza.module.me.homepage.ui.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.discount.DiscountOrderBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.core.support.inflate3
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemReservationOrderBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.DateUtils

class ReservationOrderAdapter(private val data: List<DiscountOrderBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnItemReservationOrderClickListener is called; every callback is invoked with
     * ?., so events before then do nothing.
     */
    private var listener: OnItemReservationOrderClickListener? = null
    /**
     * Keyed by the hashCode of each row's countdown TextView, so rebinding the same holder
     * replaces its entry rather than adding a new one.
     */
    private val timers = SparseArray<CountDownTimer>()

    /**
     * 为 true 时在列表末尾多显示一个加载中的 item
     */
    var hasLoadingFooter = false

    // 计算倒计时时从当前时间中扣除的偏移量（毫秒）
    var baseTimeMillis: Long = 0

    override fun getItemCount(): Int {
        // The footer adds one position after the last order: 10 orders with the footer report 11
        // items, and position 10 becomes the loading row.
        return if (hasLoadingFooter) {
            data.size + 1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadingFooter && position == data.size) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ORDER
        }
    }

    /**
     * Timers are cancelled but left in the array. Resetting baseTimeMillis makes later binds
     * measure countdowns against the plain current time.
     */
    fun cancelAllTimers() {
        baseTimeMillis = 0
        val size = timers.size()
        for (i in 0 until size) {
            // The timer at each index is reached through its key, because the SparseArray index
            // operator looks values up by key.
            val timer = timers[timers.keyAt(i)]
            timer?.cancel()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReservationOrderViewHolder -> {
                bindOrderView(holder, position)
            }
            is LoadingSimpleDraweeViewHolder -> {
                bindLoadingView(holder)
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ORDER builds the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_ORDER -> viewHolder =
                ReservationOrderViewHolder(parent.inflate3(R.layout.item_reservation_order))
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false)
                val layoutParams = view.layoutParams
                // Under a StaggeredGridLayoutManager the footer spans every column; under other
                // layout managers the params stay unchanged.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                    view.layoutParams = layoutParams
                }
                viewHolder = LoadingSimpleDraweeViewHolder(view)
            }
        }
        // Non-null here because both branches of the when assign a holder.
        return viewHolder!!
    }

    private fun bindLoadingView(viewHolder: LoadingSimpleDraweeViewHolder) {
        // The loading image is a local resource handed to Fresco by its URI, and its animation
        // starts automatically once loaded.
        val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller =
            Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true)
                .build()
        viewHolder.sdvLoading.controller = controller
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderView(holder: ReservationOrderViewHolder, position: Int) {
        val discountOrderBean = data[position]

        // 封面
        if (!TextUtils.isEmpty(discountOrderBean.cover)) {
            val cover = discountOrderBean.cover
            UIUtil.loadImageForLayout(cover, holder.binding!!.sdvCover)
        }
        // 商家名
        if (!TextUtils.isEmpty(discountOrderBean.name)) {
            holder.binding!!.tvName.text = discountOrderBean.name
        }
        // 下单，支付时间
        if (!TextUtils.isEmpty(discountOrderBean.createdAt)) {
            holder.binding!!.tvPayTime.text = discountOrderBean.createdAt + "支付"
        }
        // 用餐时间
        if (!TextUtils.isEmpty(discountOrderBean.reservedAt)) {
            holder.binding!!.tvMealTime.text = discountOrderBean.reservedAt
        }
        // 预约金金额
        holder.binding!!.tvAdvancePayMeal.text = "￥" + discountOrderBean.expectFee
        // 取消订单按钮，仅待支付状态显示
        if (discountOrderBean.state == -5) {
            holder.binding.tvCancelOrder.visibility = View.VISIBLE
        } else {
            holder.binding.tvCancelOrder.visibility = View.GONE
        }
        // 使用限制
        if (!TextUtils.isEmpty(discountOrderBean.description)) {
            holder.binding.tvUseLimit.text = discountOrderBean.description
        } else {
            holder.binding.tvUseLimit.text = "请咨询商家"
        }
        // 订单状态，状态按钮
        when (discountOrderBean.state) {
            -5 -> {
                holder.binding.tvCountdown.visibility = View.VISIBLE
                holder.binding.tvCountdownTips.visibility = View.VISIBLE
                holder.binding.tvOrderState.text = "待付款"; holder.binding.btOrderState.text = "立即付款"
            }
            -4 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "支付超时"; holder.binding.btOrderState.text = "查看详情"
            }
            -10 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "退款中"; holder.binding.btOrderState.text = "查看详情"
            }
            -20 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "已退款"; holder.binding.btOrderState.text = "查看详情"
            }
            -21 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "退款失败"; holder.binding.btOrderState.text = "查看详情"
            }
            5 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "未使用"; holder.binding.btOrderState.text = "扫码核销"
            }
            15 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "未评价"; holder.binding.btOrderState.text = "查看详情"
            }
            20 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "已评价"; holder.binding.btOrderState.text = "查看详情"
            }
            30 -> {
                holder.binding.tvCountdown.visibility = View.GONE
                holder.binding.tvCountdownTips.visibility = View.GONE
                holder.binding.tvOrderState.text = "已过期"; holder.binding.btOrderState.text = "查看详情"
            }
        }
        // 倒计时，剩余时间大于0则开始计时，否则显示00:00
        holder.countDownTimer?.cancel()
        if (!TextUtils.isEmpty(discountOrderBean.validAt)) {
            // validAt is parsed as seconds and turned into milliseconds. A non-numeric value gives
            // 0, which makes the remainder negative and shows 00:00.
            val expireTime = discountOrderBean.validAt.toLongOrNull()?.times(1000L) ?: 0L
            // millis = expireTime - now + baseTimeMillis, so a positive base lengthens the
            // countdown. Example: with an expiry 1000 s after now and a base of 0, millis is
            // 1,000,000 and the countdown runs 1000 s.
            val millis = expireTime - (System.currentTimeMillis() - baseTimeMillis)
            // 先尝试取消前一个，然后启动计时器
            holder.countDownTimer?.cancel()
            if (millis > 0) {
                // onTick writes each remaining value as it arrives. onFinish notifies the listener
                // first and then shows 00:00.
                val countDownTimer = object : CountDownTimer(millis, 1) {
                    override fun onTick(millisUntilFinished: Long) {
                        holder.binding.tvCountdown.text = DateUtils.formatMinutesSeconds(
                            millisUntilFinished
                        )
                    }

                    override fun onFinish() {
                        listener?.onCountdownFinish()
                        holder.binding.tvCountdown.text = "00:00"
                    }
                }
                countDownTimer.start()
                holder.countDownTimer = countDownTimer
                // Storing the timer under the TextView's hashCode keeps one entry per row view for
                // cancelAllTimers.
                timers.put(holder.binding.tvCountdown.hashCode(), countDownTimer)
            } else {
                holder.binding.tvCountdown.text = "00:00"
            }
        }

        // 点击Item事件，待支付状态不响应
        holder.binding.root.setOnClickListener {
            // Taps on a row in state -5 are ignored; taps in any other state go to onItemClick.
            if (discountOrderBean.state != -5) {
                listener?.onItemClick(discountOrderBean, position)
            }
        }
        // 取消按钮事件
        holder.binding.tvCancelOrder.setOnClickListener {
            listener?.onSecondaryClick(
                discountOrderBean,
                position
            )
        }
        // 状态按钮事件
        holder.binding.btOrderState.setOnClickListener {
            listener?.onPrimaryClick(
                discountOrderBean,
                position
            )
        }
    }


    /**
     * onCountdownFinish fires when a row's timer reaches zero. The three click callbacks receive
     * the order and the position captured when the row was bound.
     */
    interface OnItemReservationOrderClickListener {
        fun onCountdownFinish()
        fun onItemClick(order: DiscountOrderBean, position: Int)
        fun onPrimaryClick(order: DiscountOrderBean, position: Int)
        fun onSecondaryClick(order: DiscountOrderBean, position: Int)
    }

    fun setOnItemReservationOrderClickListener(listener: OnItemReservationOrderClickListener) {
        this.listener = listener
    }

    class ReservationOrderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Holds the last timer started for this row; bindOrderView cancels it before it starts
         * another one.
         */
        var countDownTimer: CountDownTimer? = null
        val binding: ItemReservationOrderBinding? = DataBindingUtil.bind(view)
    }

    companion object {
        const val VIEW_TYPE_ORDER = 7323
        const val VIEW_TYPE_LOADING = 7324
    }
}
