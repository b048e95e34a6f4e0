/*
 * RecyclerView adapter that lists AMap PoiItem results by title and snippet and tracks at most one
 * checked row by index. It keeps the list passed in and changes that same list in place in
 * setData, which also clears the selection before a full refresh. setSelectedPosition redraws both
 * the new row and the previous one, so only the selected row shows its check icon. It then reports
 * the old and new indices to the check listener. Row taps go only to the item click listener and
 * do not change the selection.
 */
package com.comm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.comm.core.extend.setGone
import com.comm.core.extend.setVisible
import com.comm.ui.R

class PoiSuggestionAdapter(private val items: MutableList<PoiItem>): RecyclerView.Adapter<PoiSuggestionAdapter.PoiSuggestionViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    private var checkChangeListener: OnCheckChangeListener? = null
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiSuggestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poi_suggestion, parent, false)
        return PoiSuggestionViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
      return items.size
    }

    override fun onBindViewHolder(holder: PoiSuggestionViewHolder, position: Int) {
        val title = items[position].title
        val desc = items[position].snippet
        holder.titleView.text = title
        holder.descView.text = desc
        // The lambda captures the position at bind time, so rows must be rebound after items move
        // for taps to report the right index.
        holder.itemView.setOnClickListener { onItemClick(position, it) }
        if (selectedPosition == position) {
            holder.checkedView.setVisible()
        } else {
            holder.checkedView.setGone()
        }
    }

    fun setData(data: List<PoiItem>) {
        items.clear()
        items.addAll(data)
        // Resetting to -1 here still fires the check listener with the old index and -1, before
        // the full refresh below.
        setSelectedPosition(-1)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(pos: Int) {
        val prevPos = selectedPosition
        selectedPosition = pos
        // Negative values, such as the -1 used for no selection, skip the redraw.
        if (selectedPosition in 0..items.size) {
            notifyItemChanged(pos)
        }
        if (prevPos in 0..items.size) {
            notifyItemChanged(prevPos)
        }
        // Fires on every call, even when pos equals the previous selection.
        checkChangeListener?.onCheckChanged(prevPos,selectedPosition)
    }

    /**
     * Returns the raw index boxed as Any, or -1 when nothing is selected.
     */
    fun getSelectedPosition(): Any = selectedPosition

    fun setOnCheckChangeListener(checkChangeListener: OnCheckChangeListener) {
        this.checkChangeListener = checkChangeListener
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private fun onItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(position,items[position])
    }

    fun getSelectedItem(): PoiItem? {
        // The exclusive upper bound returns null for an index left past the end after the list
        // shrinks, instead of throwing.
        if (selectedPosition in 0 until items.size) {
            return items[selectedPosition]
        }
        return null
    }

    /**
     * Looks up the three child views once per holder, so each bind reuses them.
     */
    class PoiSuggestionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val descView: TextView = itemView.findViewById(R.id.tv_desc)
        val checkedView: AppCompatImageView = itemView.findViewById(R.id.iv_checked)
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int, item: PoiItem)
    }

    interface OnCheckChangeListener{
        fun onCheckChanged(oldPosition: Int, newPosition: Int)
    }
}
