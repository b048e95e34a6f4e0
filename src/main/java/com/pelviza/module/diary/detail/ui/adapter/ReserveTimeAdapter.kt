/*
 * Shows selectable reservation time cells. Each cell's text is reservedAt, followed by text on a
 * second line. The cell at selectedPosition is highlighted, with a VIP style when the item is VIP,
 * and all other cells are drawn plain. A click only reports the item's id and position to the
 * listener. The highlight moves only when the caller assigns selectedPosition, which redraws every
 * cell.
 */
package com.pelviza.module.diary.detail.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.comm.ui.bean.shop.DiscountBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R

class ReserveTimeAdapter(selectPosition: Int, private val context: Context,
                         private val timeList: List<DiscountBean>) : androidx.recyclerview.widget.RecyclerView.Adapter<ReserveTimeAdapter.TimeViewHolder>() {
    /**
     * The constructor value is stored straight into the backing field without running this setter,
     * so the first value triggers no notify. Every later assignment, even of the same value,
     * rebinds all cells.
     */
    var selectedPosition: Int = selectPosition
        set(selectedPosition) {
            field = selectedPosition
            notifyDataSetChanged()
        }
    private var timeClickListener: OnItemTimeClickListener? = null

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val item = timeList[position]
        // Example: reservedAt "18:00" with an empty text gives "18:00". An empty reservedAt with
        // text "Full" gives a leading newline followed by "Full".
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(item.reservedAt)) {
            sb.append(item.reservedAt)
        }
        if (!TextUtils.isEmpty(item.text)) {
            sb.append("\n").append(item.text)
        }
        holder.textView.text = sb.toString()
        if (position == selectedPosition) {
            // A selected VIP cell uses a drawable background, while a selected non-VIP cell uses a
            // plain colour.
            if (item.isVip) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.vip_text_color))
                holder.textView.setBackgroundResource(R.drawable.shape_vip_date_bg)
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, com.comm.video.R.color.colorPrimary))
                holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.time_bg))
            }

        } else {
            // An unselected cell has both text colour and background reset, because a recycled
            // view may last have been the selected one.
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.time_color))
            holder.textView.setBackgroundColor(ContextCompat.getColor(context, com.comm.core.R.color.white))
        }
        holder.textView.setOnClickListener { view ->
                if (timeClickListener != null) {
                    // The id is read from timeList at the position captured during this bind.
                    timeClickListener!!.onItemTimeClick(view, timeList[position].id, position)
                }}
    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val v = parent.inflate3(R.layout.item_reserve_time)
        return TimeViewHolder(v)
    }

    class TimeViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if the inflated layout has no view with this id.
         */
        val textView: TextView = view.findViewById<TextView>(com.comm.ui.R.id.tv_time)!!
    }

    interface OnItemTimeClickListener {
        fun onItemTimeClick(view: View, id: String, position: Int)
    }

    fun setOnItemTimeClickListener(listener: OnItemTimeClickListener) {
        this.timeClickListener = listener
    }
}
