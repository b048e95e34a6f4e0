/*
 * Shows a bottom sheet with a single-choice list and a confirm button, and passes the chosen item
 * to onItemSelected. create stores the items and the starting index in the fragment arguments.
 * onCreateView builds a RadioAdapter from them and preselects that index, and the confirm click
 * reads the adapter's selection.
 */
package com.daldara.core.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.databinding.DialogRadioBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import splitties.bundle.put
import splitties.fragmentargs.arg

class RadioBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Serializable so that a list of items can be put into the arguments Bundle.
     */
    data class Item(val id: Int, val label: String) : Serializable

    private val items by arg<List<Item>>()

    private val selectedIndex by arg<Int>()

    var onItemSelected: ((Item) -> Unit)? = null

    companion object Factory {

        fun create(items: List<Item>, selectedIndex: Int? = -1, onItemSelected: ((Item) -> Unit)): RadioBottomSheetDialog {
            return RadioBottomSheetDialog().also {
                it.arguments = Bundle().apply {
                    put("items", items)
                    put("selectedIndex", selectedIndex)
                }
                // The callback is kept in a field, not in the arguments, so a dialog the system
                // recreates has none until its host sets it again.
                it.onItemSelected = onItemSelected
            }
        }
    }

    private fun onItemClicked(adapter: RadioAdapter, view: View) {
        dismiss()
        // The dialog is dismissed first. With no selection (index -1), getOrNull returns null and
        // the callback is skipped. For example, with three items and selection 1, the second item
        // is passed.
        val selectedItem = items.getOrNull(adapter.selectedPosition) ?: return
        onItemSelected?.invoke(selectedItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRadioBinding.inflate(inflater)
        val adapter = RadioAdapter(items)
        binding.rvChoice.adapter = adapter
        binding.rvChoice.layoutManager = LinearLayoutManager(requireContext())
        adapter.selectPosition(selectedIndex)
        binding.confirm.setOnClickListener { onItemClicked(adapter, it) }
        return binding.root
    }
}
