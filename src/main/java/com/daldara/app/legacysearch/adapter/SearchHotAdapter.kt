/*
 * Shows SearchTipBean titles as tappable tags and adds a hot marker to the right of those flagged
 * hot. A tap reports the tapped bean through OnItemClickListener.
 */
package com.daldara.app.legacysearch.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.search.SearchTipBean
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R

class SearchHotAdapter(private val items: List<SearchTipBean>) :
    RecyclerView.Adapter<SearchHotAdapter.HoViewHolder>() {
    private var listener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: HoViewHolder, position: Int) {
        holder.titleView?.text = items[position].title
        // Only isHot equal to 1 adds the marker. Every other value clears the compound drawables,
        // so a recycled tag never keeps a previous item's marker.
        if (items[position].isHot == 1) {
            val drawable = RtApplication.getAppContext().resources.getDrawable(R.drawable.search_hot_tag)
            holder.titleView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            holder.titleView?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoViewHolder {
        val view = parent.inflate3(R.layout.item_search_tag_header)
        return HoViewHolder(view)
    }

    fun setOnItemSearchHotClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener{
        fun onItemClick(tipBean : SearchTipBean)
    }

    inner class HoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView? = null
        init {
            // The TextView is looked up, and its click listener set, once per holder, so binding
            // only changes the text and the drawable.
            titleView = view.findViewById(com.module.index.R.id.tv_item)
            titleView?.setOnClickListener { handleItemClick(it) }
        }

        private fun handleItemClick(view: View) {
            // The bean is fetched with the holder's adapterPosition at tap time, so it matches the
            // item currently bound there.
            listener?.onItemClick(items[adapterPosition])
        }
    }

}
