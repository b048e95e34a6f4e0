/*
 * Draws each SuggestionResource as a chip showing its title, with a prefix added when is_hot
 * equals 1. Chip taps go to a single registered ItemClickListener. The adapter stores the list it
 * is built with by reference, so its owner can change that list in place and call
 * notifyDataSetChanged to refresh. SearchSuggestionAdapter works this way.
 */
package com.daldara.app.search.suggestion

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.search.SearchSuggestionService
import com.module.index.databinding.ItemSearchTagBinding

class SearchHistoryOrHotAdapter(
    private val hotList: List<SearchSuggestionService.SuggestionResource>
) : RecyclerView.Adapter<SearchHistoryOrHotAdapter.HotViewHolder>() {

    private var listener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchTagBinding.inflate(inflater)
        return HotViewHolder(binding)
    }

    class HotViewHolder(val binding: ItemSearchTagBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HotViewHolder, position: Int) {
        holder.binding.chip.text = hotList[position].title
        /**
         * Only the exact value 1 counts as hot. Any other value, such as 0 or 2, shows the plain
         * title.
         */
        if (hotList[position].is_hot == 1){
            holder.binding.chip.text = "\uD83D\uDD25 " + hotList[position].title
        }else{
            holder.binding.chip.text = hotList[position].title
        }
        holder.binding.chip.setOnClickListener {
            listener?.onItemClick(hotList[position])
        }
    }

    override fun getItemCount(): Int = hotList.size

    /**
     * Replaces any earlier listener. Until a listener is set, taps do nothing.
     */
    fun setOnItemSearchHotClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun onItemClick(resource: SearchSuggestionService.SuggestionResource)
    }
}
