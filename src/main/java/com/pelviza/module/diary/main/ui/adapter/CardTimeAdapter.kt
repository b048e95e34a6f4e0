/*
 * Shows a list of dates as selectable text cells, each built from the bean's formatted date and
 * weekday. The cell at selectedPosition is highlighted with the primary color and the time_bg
 * background. Callers change the selection through the setters, and only
 * setSelectedPositionAndNotify redraws the list. A tap forwards the bean's date strings and
 * position to the registered OnItemTimeClickListener, but the adapter does not move the highlight
 * itself.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.vip.CardDateBean
import com.comm.video.R
import com.daldara.core.support.inflate3

@Suppress("DEPRECATION")
class CardTimeAdapter(private val context: Context, private val timeList: List<CardDateBean>) :
    RecyclerView.Adapter<CardTimeAdapter.TimeViewHolder>() {
    private var onItemTimeClickListener: OnItemTimeClickListener? = null

    /**
     * Looks up the tapped bean by position and passes both its raw date and its dateFormat to the
     * listener. Nothing happens if no listener has been set.
     */
    private fun onTimeItemClick(view: View, position: Int) {
        onItemTimeClickListener?.let {
            val date: String = timeList[position].date
            val dateFormat: String = timeList[position].dateFormat
            it.onItemClick(view, date, dateFormat, position)
        }
    }
    /**
     * Index of the highlighted row, starting at the first row. It is not checked against
     * timeList's size, so a value outside the list highlights no row.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return timeList.size
    }

    /**
     * Returns the same value as getSelectedPosition.
     */
    fun getCurrentPosition(): Int {
        return selectedPosition
    }

    /**
     * 设置选中位置并刷新列表
     */
    fun setSelectedPositionAndNotify(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Stores the index without notifying, so rows already on screen keep their old colors until
     * they are next bound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val bean = timeList[position]
        // Joins dateFormat and weekday on two lines and skips whichever is empty. For example, a
        // bean with only a weekday gives a leading newline followed by the weekday.
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(bean.dateFormat)) {
            stringBuilder.append(bean.dateFormat)
        }
        if (!TextUtils.isEmpty(bean.weekday)) {
            stringBuilder.append("\n")
            stringBuilder.append(bean.weekday)
        }
        holder.timeView.text = stringBuilder.toString()
        // Both branches set the text and background colors, so a recycled cell never keeps the
        // previous row's highlight.
        if (position == selectedPosition) {
            holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.timeView.setBackgroundColor(ContextCompat.getColor(context, com.pelviza.daldara.R.color.time_bg))
        } else {
            holder.timeView.setTextColor(ContextCompat.getColor(context, com.pelviza.daldara.R.color.time_color))
            holder.timeView.setBackgroundColor(ContextCompat.getColor(context, com.comm.core.R.color.white))
        }
        // The lambda captures the position at bind time, and that is the index the click reports.
        holder.timeView.setOnClickListener { view -> onTimeItemClick(view, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val view: View = parent.inflate3(com.pelviza.daldara.R.layout.item_reserve_time)
        return TimeViewHolder(view)
    }

    class TimeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val timeView: TextView

        init {
            timeView = itemView.findViewById<View>(com.comm.ui.R.id.tv_time)!! as TextView
        }
    }

    interface OnItemTimeClickListener {
        fun onItemClick(view: View, date: String, dateFormat: String, position: Int)
    }

    fun setOnItemTimeClickListener(onItemTimeClickListener: OnItemTimeClickListener) {
        this.onItemTimeClickListener = onItemTimeClickListener
    }
}
