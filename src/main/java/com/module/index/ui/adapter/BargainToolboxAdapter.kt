/*
 * Shows toolbar entries in a four-column grid with an icon, title, optional hint and a badge.
 * `create` builds the adapter and attaches it and its layout manager to a RecyclerView.
 * `replaceToolbars` swaps the whole backing list and redraws it. Tapping an entry clears its badge
 * in that list, redraws the row and then passes the updated entry to `itemClickListener`.
 */
package com.module.index.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.picture.loadImage
import com.daldara.api.shop.ToolbarResource
import com.daldara.core.support.BindingViewHolder
import com.module.index.databinding.ItemBargainToolBinding

class BargainToolboxAdapter : RecyclerView.Adapter<BindingViewHolder<ItemBargainToolBinding>>() {

    private val toolbars = mutableListOf<ToolbarResource.Toolbar>()
    var itemClickListener: ((ToolbarResource.Toolbar) -> Unit)? = null

    companion object {
        fun create(
            recycler: RecyclerView,
            listener: ((ToolbarResource.Toolbar) -> Unit)? = null
        ): BargainToolboxAdapter {
            return BargainToolboxAdapter().also {
                it.itemClickListener = listener
                recycler.adapter = it
                // The span count of 4 puts four tools on each grid row.
                recycler.layoutManager = GridLayoutManager(recycler.context, 4)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemBargainToolBinding> {
        val binding = ItemBargainToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = toolbars.size

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBargainToolBinding>, position: Int) {
        holder.binding.icon.loadImage(toolbars[position].icon)

        holder.binding.title.text = toolbars[position].name

        // The hint container is hidden only when the entry has no hint object; its text and icon
        // are filled below.
        holder.binding.hintContainer
            .visibility = if (toolbars[position].hint == null) View.GONE
        else View.VISIBLE

        holder.binding.hint.text = toolbars[position].hint?.text
        toolbars[position].hint?.icon?.let {
            holder.binding.hintIcon.visibility = View.VISIBLE
            holder.binding.hintIcon.loadImage(it)
        }

        // The badge has three states: an empty string shows only the plain dot, a non-empty string
        // shows the text badge, and null shows neither.
        holder.binding.pointer
            .visibility = if (toolbars[position].badge == "") View.VISIBLE
        else View.GONE

        holder.binding.pointerText
            .visibility = if (toolbars[position].badge.isNullOrEmpty()) View.GONE
        else View.VISIBLE
        holder.binding.pointerText.text = toolbars[position].badge

        // The entry is replaced by a copy with a null badge before the redraw, so both the rebound
        // row and the listener see the cleared badge.
        holder.binding.root.setOnClickListener {
            // 点击消除小红点
            toolbars[position] = toolbars[position].copy(badge = null)
            notifyItemChanged(position)
            itemClickListener?.invoke(toolbars[position])
        }
    }

    fun replaceToolbars(list: List<ToolbarResource.Toolbar>) {
        toolbars.clear()
        toolbars.addAll(list)
        notifyDataSetChanged()
    }
}
