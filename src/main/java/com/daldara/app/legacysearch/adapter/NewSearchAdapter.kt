/*
 * Shows a fixed two-row search page: a hot-tags row and a history row. Each row holds a nested
 * SearchHotAdapter laid out with a flexbox layout manager. getItemCount and getItemViewType decide
 * which row sits where, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * builds a fresh nested adapter over the list given to the constructor. Taps on a tag in either
 * row, and on the history clear image, go to the single OnSearchActionListener. That listener is
 * read at tap time, so it may be set before or after binding.
 */
package com.daldara.app.legacysearch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.search.SearchTipBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemSearchHistoryBinding
import com.pelviza.daldara.databinding.ItemSearchHotBinding
import com.pelviza.library.utils.ViewUtils

class NewSearchAdapter(
    private val hotList: List<SearchTipBean>,
    private val historyList: List<SearchTipBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced on every bind of the history row; only the latest instance is kept.
     */
    private var historyAdapter: SearchHotAdapter? = null
    private var hotAdapter: SearchHotAdapter? = null
    private var listener: OnSearchActionListener? = null


    /**
     * Only assigned here and never changed afterwards, so position 0 is always the hot row.
     */
    private var hasHotSection = true

    /**
     * With two items, position 0 maps to TYPE_HOT and position 1 to TYPE_HISTORY.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHotSection) return TYPE_HOT
        return TYPE_HISTORY
    }

    fun setOmItemSearchClickListener(listener: OnSearchActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotViewHolder) {

            // A new nested adapter is built on every bind, so the hot row shows hotList as it is
            // at bind time.
            hotAdapter = SearchHotAdapter(hotList)
            holder.binding!!.hotList.run {
                layoutManager = ViewUtils.createFlexboxLayoutManager()
                adapter = hotAdapter
            }
            hotAdapter?.setOnItemSearchHotClickListener(object : SearchHotAdapter.OnItemClickListener{
                override fun onItemClick(tipBean: SearchTipBean) {
                    listener?.onTipClick(tipBean)
                }
            })
        } else if (holder is HistoryViewHolder) {

            historyAdapter = SearchHotAdapter(historyList)
            holder.binding!!.historyList.run {
                layoutManager = ViewUtils.createFlexboxLayoutManager()
                adapter = historyAdapter
            }
            historyAdapter?.setOnItemSearchHotClickListener(object : SearchHotAdapter.OnItemClickListener{
                override fun onItemClick(tipBean: SearchTipBean) {
                    listener?.onTipClick(tipBean)
                }
            })

            // The clear image does not touch historyList itself; it only reports onHeaderClick to
            // the listener.
            holder.binding.imageClear.setOnClickListener { view: View -> handleHeaderClick(view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HOT) {
            val view = parent.inflate3(R.layout.item_search_hot)
            HotViewHolder(view)
        } else {
            val view = parent.inflate3(R.layout.item_search_history)
            HistoryViewHolder(view)
        }
    }

    private fun handleHeaderClick(view: View) {
        listener?.onHeaderClick()
    }

    /**
     * 搜索热门标签
     */
    inner class HotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSearchHotBinding? = DataBindingUtil.bind(view)
    }

    /** 历史搜索信息**/
    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSearchHistoryBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Always two rows, one for each view type.
     */
    override fun getItemCount(): Int {
        return 2
    }

    interface OnSearchActionListener {
        fun onTipClick(tipBean: SearchTipBean)
        fun onHeaderClick()
    }

    companion object {
        const val TYPE_HOT = 101
        const val TYPE_HISTORY = 102
    }
}
