/*
 * Shows a horizontal row of buttons, one per BodyTip title, and passes taps to an optional
 * listener. create builds the adapter, copies the data into it and attaches both the adapter and a
 * horizontal LinearLayoutManager to the given RecyclerView. Nothing in this class changes the
 * items after create, so no change notifications are sent.
 */
package com.module.publish.core

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.subject.BodyTip
import com.daldara.core.support.BindingViewHolder
import com.daldara.core.support.inflater
import com.module.publish.databinding.ItemPublishTipBinding

class TipAdapter : RecyclerView.Adapter<BindingViewHolder<ItemPublishTipBinding>>() {

    /**
     * Filled once by create; it is the only place the list is written.
     */
    private val items = mutableListOf<BodyTip>()
    private var itemClickListener: ((BodyTip) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPublishTipBinding>, position: Int) {
        holder.binding.button.text = items[position].title
        holder.binding.button.setOnClickListener {
            // The item is looked up at click time from holder.adapterPosition instead of the
            // captured position, so a recycled holder reports the item it currently shows.
            itemClickListener?.invoke(items[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemPublishTipBinding> {
        val binding = ItemPublishTipBinding
                .inflate(parent.inflater, parent, false)
        return BindingViewHolder(binding)
    }

    companion object {
        /**
         * When listener is left null, taps on the buttons do nothing.
         */
        fun create(recyclerView: RecyclerView, data: List<BodyTip>, listener: ((BodyTip) -> Unit)? = null): TipAdapter {
            val adapter = TipAdapter()
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not appear here.
            adapter.items.addAll(data)
            adapter.itemClickListener = listener
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            return adapter
        }
    }
}
