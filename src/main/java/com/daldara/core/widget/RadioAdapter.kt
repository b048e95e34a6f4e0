/*
 * Lists the given items as rows, showing a check mark only on the selected row. It holds one
 * selection index, which starts at -1 for none. A tap on a row moves the selection through
 * selectPosition, which redraws only the old and new rows, and the owning dialog reads
 * selectedPosition when the user confirms.
 */
package com.daldara.core.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.databinding.ItemRadioBinding
import com.daldara.core.support.BindingViewHolder
import com.daldara.core.support.inflater

internal class RadioAdapter(private val data: List<RadioBottomSheetDialog.Item>) :
    RecyclerView.Adapter<BindingViewHolder<ItemRadioBinding>>() {

    var selectedPosition: Int = -1
        private set

    fun selectPosition(position: Int) {
        // Positions outside the list are ignored and the current selection is kept. This covers
        // the -1 default and RecyclerView.NO_POSITION, which a tapped row can report while it is
        // being removed.
        if (position !in data.indices) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        if (oldPosition in data.indices) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemRadioBinding> {
        val binding = ItemRadioBinding.inflate(parent.inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRadioBinding>, position: Int) {
        holder.binding.titleText.text = data[position].label
        holder.binding.checkedImage.apply {
            visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        }
        holder.binding.root.setOnClickListener { onRowClicked(holder, it) }
    }

    private fun onRowClicked(holder: BindingViewHolder<ItemRadioBinding>, view: View) {
        selectPosition(holder.adapterPosition)
    }
}
