package com.pelviza.module.other.search.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

/**
 * The search page before anything is typed: a block of hot words, then a block of the user's
 * past searches with a clear button. Each block lays its tips out as chips; tapping one searches
 * for it.
 */
class NewSearchAdapter(
    private val hotList: List<SearchTipBean>,
    private val historyList: List<SearchTipBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemSearchClickListener? = null

    fun setOmItemSearchClickListener(listener: OnItemSearchClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HOT else TYPE_HISTORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_HOT) R.layout.item_search_hot else R.layout.item_search_history
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    /**
     * Each bind lays out the block's list as it stands now, so a notify after the list changed
     * shows the new tips.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hot = getItemViewType(position) == TYPE_HOT
        val list: RecyclerView = holder.itemView.findViewById(if (hot) R.id.hot_list else R.id.history_list)
        list.layoutManager = ViewUtils.createFlexboxLayoutManager()
        list.adapter = TipAdapter(if (hot) hotList else historyList)
        if (!hot) {
            holder.itemView.findViewById<View>(R.id.image_clear).setOnClickListener { listener?.onClearHistory() }
        }
    }

    /** One chip a tip; a hot one carries the hot mark after its title. */
    private inner class TipAdapter(private val tips: List<SearchTipBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = tips.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_tag_header, parent, false)
            val holder = object : RecyclerView.ViewHolder(view) {}
            view.findViewById<TextView>(com.module.index.R.id.tv_item).setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) listener?.onItemClick(tips[holder.adapterPosition])
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val title: TextView = holder.itemView.findViewById(com.module.index.R.id.tv_item)
            title.text = tips[position].title
            val mark = if (tips[position].isHot == 1) title.context.resources.getDrawable(R.drawable.search_hot_tag) else null
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, mark, null)
        }
    }

    interface OnItemSearchClickListener {
        fun onItemClick(hotBean: SearchTipBean)

        fun onClearHistory()
    }

    companion object {
        const val TYPE_HOT = 101
        const val TYPE_HISTORY = 102
    }
}
