/*
 * Builds a two-row suggestion screen: a hot-search section and a history section, each row holding
 * a nested RecyclerView of chips driven by its own SearchHistoryOrHotAdapter. The two backing
 * lists live here and are shared by reference with the nested adapters. setHotItems and
 * setHistoryItems refill them in place and notify only the matching nested adapter. Chip taps from
 * either section, and the history clear button, are relayed to one SearchClickListener.
 */
package com.daldara.app.search.suggestion

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daldara.api.search.SearchSuggestionService
import com.pelviza.daldara.R
import com.module.index.databinding.ItemSearchHistoryOrHotBinding

class SearchSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HOT = 101
        const val TYPE_HISTORY = 102
    }

    private var listener: SearchClickListener? = null

    /**
     * The same list object backs hotAdapter, so refilling it here is what the nested adapter
     * draws.
     */
    private val hotItems = mutableListOf<SearchSuggestionService.SuggestionResource>()
    private val historyItems = mutableListOf<SearchSuggestionService.SuggestionResource>()
    /**
     * Nothing in this class assigns it, so position 0 is the hot row and position 1 the history
     * row.
     */
    private var showHotSection = true
    private val hotAdapter = SearchHistoryOrHotAdapter(hotItems)
    private val historyAdapter = SearchHistoryOrHotAdapter(historyItems)


    /**
     * Called on every bind to make a new manager, because a LayoutManager can belong to only one
     * RecyclerView. Chips run left to right and wrap onto new lines.
     */
    private fun createFlexLayoutManager(context: Context): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
    }

    /**
     * With showHotSection true, position 0 gives TYPE_HOT and position 1 gives TYPE_HISTORY. If it
     * were false, both positions would give TYPE_HISTORY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && showHotSection) TYPE_HOT else TYPE_HISTORY
    }

    /**
     * Only the nested history list is notified. The outer row stays bound, and its inner list
     * redraws on its own.
     */
    fun setHistoryItems(newData: List<SearchSuggestionService.SuggestionResource>) {
        historyItems.clear()
        historyItems.addAll(newData)
        historyAdapter.notifyDataSetChanged()
    }

    fun setHotItems(newData: List<SearchSuggestionService.SuggestionResource>) {
        hotItems.clear()
        hotItems.addAll(newData)
        hotAdapter.notifyDataSetChanged()
    }

    inner class HotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hotBinding = ItemSearchHistoryOrHotBinding.bind(view)

    }

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSearchHistoryOrHotBinding.bind(view)

    }

    // One hot section and one history section
    override fun getItemCount(): Int = 2

    /**
     * Each bind attaches the layout manager, the nested adapter and a relay listener again. The
     * relay reads the outer listener when a chip is tapped, so the outer listener can be set
     * before or after binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotViewHolder) {
            // The hot section hides its clear icon. Only the history branch wires ivClear to
            // onClear.
            holder.hotBinding.ivClear.visibility = View.GONE
            holder.hotBinding.list.layoutManager = createFlexLayoutManager(holder.itemView.context)
            holder.hotBinding.list.adapter = hotAdapter
            holder.hotBinding.title.text = "热门搜索"
            hotAdapter.setOnItemSearchHotClickListener(object : SearchHistoryOrHotAdapter.ItemClickListener {
                override fun onItemClick(res: SearchSuggestionService.SuggestionResource) {
                    listener?.onItemSelected(res)
                }
            })
        } else if (holder is HistoryViewHolder) {
            holder.binding.title.text = "历史搜索"
            holder.binding.list.layoutManager = createFlexLayoutManager(holder.itemView.context)
            holder.binding.list.adapter = historyAdapter
            historyAdapter.setOnItemSearchHotClickListener(object : SearchHistoryOrHotAdapter.ItemClickListener {
                override fun onItemClick(res: SearchSuggestionService.SuggestionResource) {
                    listener?.onItemSelected(res)
                }
            })
            holder.binding.ivClear.setOnClickListener {
                listener?.onClear()
            }
        }
    }


    /**
     * Both view types inflate the same layout. The type only picks the holder class, which
     * onBindViewHolder then checks with is to decide which section to fill.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HOT) {
            val view = parent.inflate2(R.layout.item_search_history_or_hot)
            HotViewHolder(view)
        } else {
            val view = parent.inflate2(R.layout.item_search_history_or_hot)
            HistoryViewHolder(view)
        }
    }

    fun setOnItemSearchClickListener(listener: SearchClickListener) {
        this.listener = listener
    }

    /**
     * onClear fires only from the history clear button. This adapter does not empty historyItems
     * itself, so the listener must push new data through setHistoryItems.
     */
    interface SearchClickListener {

        fun onItemSelected(resource: SearchSuggestionService.SuggestionResource)

        fun onClear()
    }
}
