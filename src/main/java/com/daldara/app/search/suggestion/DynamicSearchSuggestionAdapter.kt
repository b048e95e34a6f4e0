/*
 * Shows suggestion titles one per row, or a single row with emptyText when there is no data.
 * Callers replace the contents with setData, which redraws the whole list, and register one
 * callback that receives the tapped suggestion. Taps on the empty-text row are ignored.
 */
package com.daldara.app.search.suggestion

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.daldara.api.search.SearchSuggestionService.DynamicSuggestionResource
import com.pelviza.daldara.R

class DynamicSearchSuggestionAdapter : RecyclerView.Adapter<DynamicSearchSuggestionAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView = itemView
        /**
         * Null when the inflated root is not an AppCompatTextView, and then binding sets neither
         * the text nor the click handler.
         */
        val textView = itemView as? AppCompatTextView
    }

    val data = mutableListOf<DynamicSuggestionResource>()

    var emptyText = ""

    private var itemClickCallback: ((DynamicSuggestionResource) -> Unit)? = null

    /**
     * Copies value into data instead of keeping the caller's list, so later changes to that list
     * do not show until setData is called again. An empty value switches to the single emptyText
     * row.
     */
    fun setData(value: List<DynamicSuggestionResource>) {
        data.clear()
        data.addAll(value)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (DynamicSuggestionResource) -> Unit) {
        itemClickCallback = callback
    }

    /**
     * With empty data, getItemCount still reports 1, so data[0] would be out of range at position
     * 0. The emptyText branch covers that case.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView?.text = if (data.isEmpty()) {
            emptyText
        } else {
            data[position].title
        }

        holder.textView?.setOnClickListener {
            // Keeps the placeholder row from firing the callback.
            if (data.isNotEmpty()) {
                itemClickCallback?.invoke(data[position])
            }
        }
    }

    // With no data a single row shows emptyText
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = parent.inflate2(R.layout.item_simple_selectable_list_item)
        return ViewHolder(itemView)
    }
}
