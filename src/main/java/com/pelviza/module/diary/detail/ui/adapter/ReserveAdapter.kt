/*
 * Lists reservation slots. Each row shows the start time, the date, an info text, the original and
 * subsidy discount prices, a booking label and a VIP-day tip. A row's state picks its text colours
 * and decides what a click reports through OnConfirmClickListener. As with the other adapters
 * here, setShowLoadingItem can add one trailing loading row at index data.size, and the setter
 * does not notify the adapter.
 */
package com.pelviza.module.diary.detail.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.discount.ReserveBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemReserveBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.PriceTextStyler

class ReserveAdapter(private val context: Context, private val data: List<ReserveBean>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var showLoadingItem = false
    /**
     * Stays null until setOnItemConfirmClickListener is called, and row clicks do nothing before
     * that.
     */
    private var confirmClickListener: OnConfirmClickListener? = null
    override fun getItemCount(): Int {
        return if (showLoadingItem) data.size + 1 else data.size
    }

    /**
     * Example: with 3 slots and the flag on, positions 0 to 2 are slots and position 3 is the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoadingItem && position == data.size) {
            TYPE_LOADING
        } else TYPE_ITEM
    }

    fun setShowLoadingItem(show: Boolean) {
        this.showLoadingItem = show
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is ReserveViewHolder) {
            bindItemHolder(holder, position)
        } else if (holder is LoadingSimpleDraweeViewHolder) {
            bindLoadingHolder(holder)
        }
    }

    private fun bindLoadingHolder(holder: LoadingSimpleDraweeViewHolder) {
        val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        holder.sdvLoading.controller = controller
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemHolder(holder: ReserveViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            // The binding is asserted non-null on this first access, so a null binding throws here
            // before anything is drawn.
            this!!.tvTime.text = item.startAt
            tvDate.text = item.date

            val sb = StringBuilder()
            // The info text starts with a fixed heading that embeds item.duration. A non-empty
            // descDisplay is added after it on a second line.
            sb.append("到店就餐时间（可保留${item.duration}分钟）")
            // A null or empty descDisplay both leave the info text as a single line.
            if (item.descDisplay != null) {
                if (item.descDisplay.isNotEmpty()) {
                    sb.append("\n" + item.descDisplay)
                }
            }
            tvInfo.text = sb.toString()
            // The two branches differ only in text colours. The price calls are identical, with
            // the same style pairs, whatever the state.
            if (item.state == 0) {
                tvToShop.setTextColor(ContextCompat.getColor(context, R.color.time_color))
                tvInfo.setTextColor(ContextCompat.getColor(context, R.color.time_color))
                PriceTextStyler.setOriginalPriceText(context, tvDiscount, item.discount,
                        com.comm.ui.R.style.primaryFont32Style,
                        com.comm.ui.R.style.primaryFont12Style)
                PriceTextStyler.setPatchPriceText(context, tvSubsidyDiscount, item.vaultDiscount,
                        com.comm.ui.R.style.WhiteFont18Style,
                        com.comm.ui.R.style.WhiteFont10Style)
            } else {
                tvToShop.setTextColor(ContextCompat.getColor(context, com.comm.video.R.color.colorPrimary))
                tvInfo.setTextColor(ContextCompat.getColor(context, com.comm.video.R.color.colorPrimary))
                PriceTextStyler.setOriginalPriceText(context, tvDiscount, item.discount,
                        com.comm.ui.R.style.primaryFont32Style,
                        com.comm.ui.R.style.primaryFont12Style)
                PriceTextStyler.setPatchPriceText(context, tvSubsidyDiscount, item.vaultDiscount,
                        com.comm.ui.R.style.WhiteFont18Style,
                        com.comm.ui.R.style.WhiteFont10Style)
            }
            val pointAdmission = item.pointAdmission

            // There are three outcomes. If points are shown and an amount exists, the label is the
            // amount plus a fixed suffix. If points are shown but the amount is null, tvPreordain
            // is not set and keeps whatever text the recycled view already had. Otherwise the
            // label is the default booking text.
            if (pointAdmission != null && pointAdmission.showPoint) {
                if (pointAdmission.amount != null) {
                    tvPreordain.text = "${pointAdmission.amount}金币兑换"
                }
            } else {
                tvPreordain.text = "预订就餐"
            }
            // Only isVipDay == 1 shows the tip; any other value hides it.
            tvVipDiscountTip.visibility = if (item.isVipDay == 1) View.VISIBLE else View.GONE
            // The listener is set again on each bind and captures this position and item. Only
            // state 1 confirms; state 0 and any other value call onReserveUnavailable. So a state
            // such as 2 gets the colorPrimary colours but is still reported as unavailable.
            root.setOnClickListener {
                if (item.state == 1) {
                    if (confirmClickListener != null) {
                        confirmClickListener!!.onConfirm(position, item)
                    }
                } else {
                    if (confirmClickListener != null) {
                        confirmClickListener!!.onReserveUnavailable()
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            ReserveViewHolder(parent.inflate3(R.layout.item_reserve))
        } else {
            val layoutView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false)
            // In a staggered grid the loading row is made full span, so it takes a whole row.
            if (layoutView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = layoutView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                layoutView.layoutParams = layoutParams
            }
            LoadingSimpleDraweeViewHolder(layoutView)
        }
    }

    class ReserveViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * This is null when the view has no data-binding layout; bindItemHolder asserts it.
         */
        val binding: ItemReserveBinding? = DataBindingUtil.bind(view)
    }

    fun setOnItemConfirmClickListener(listener: OnConfirmClickListener) {
        this.confirmClickListener = listener
    }

    /**
     * The listener receives only the two outcomes of a row click, and the adapter decides between
     * them by item.state.
     */
    interface OnConfirmClickListener {
        fun onConfirm(position: Int, item: ReserveBean)
        fun onReserveUnavailable()
    }

    companion object {
        /**
         * These only need to differ from each other. Any view type other than TYPE_ITEM is
         * inflated as the loading row.
         */
        const val TYPE_ITEM = 7423
        const val TYPE_LOADING = 7424
    }
}
