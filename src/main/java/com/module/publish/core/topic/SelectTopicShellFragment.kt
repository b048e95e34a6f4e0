/*
 * Shows a full-height bottom sheet for choosing a topic, either by searching or from tabbed lists.
 * Typing updates the fragment-scoped SelectTopicViewModel query through SearchTextWatcher. The
 * debounced query shows or hides the search result list, whose adapter is filled from the view
 * model's topics flow. Choosing a result stores its content in the activity-scoped
 * PublishSubjectViewModel and closes the sheet, and a refresh event also closes it. onStart
 * expands the sheet, skips the collapsed state and stretches it to full height.
 */
package com.module.publish.core.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.module.publish.R
import com.module.publish.core.PublishSubjectViewModel
import com.module.publish.databinding.FragmentSelectTopicBinding
import com.module.publish.ui.adapter.EditTopicAdapter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectTopicShellFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectTopicBinding.inflate(
            inflater,
            container,
            false
        )

        // Activity scope lets the host screen read the chosen topic, while the search view model
        // is tied to this fragment.
        val publishSubjectViewModel by activityViewModels<PublishSubjectViewModel>()
        val selectTopicViewModel by viewModels<SelectTopicViewModel>()

        binding.exit.setOnClickListener { dismiss() }

        binding.etSearch.addTextChangedListener(SearchTextWatcher(selectTopicViewModel))
        // Setting empty text fires the watcher, so the query becomes empty and the result list
        // hides after the debounce.
        binding.ivClearText.setOnClickListener { binding.etSearch.setText("") }
        // Only a value followed by 300 ms without new input reaches onEach, so typing three
        // letters quickly toggles visibility just once.
        selectTopicViewModel.query.debounce(300).onEach {
            binding.searching.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
        }.launchIn(lifecycleScope)
        binding.searching.layoutManager = LinearLayoutManager(requireContext())
        val adapter = EditTopicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                publishSubjectViewModel.setTopic(data[position].content)
                dismiss()
            }
            setEmptyView(
                R.layout.item_empty_search,
                binding.searching
            )
        }
        binding.searching.adapter = adapter
        selectTopicViewModel.topics
            .onEach { adapter.setNewData(it) }
            .launchIn(lifecycleScope)

        selectTopicViewModel.refreshEvent.observe(this) {
            dismiss()
        }

        binding.topics.adapter = TopicTabAdapter(this)
        TopicTabAdapter.attachTabLayout(binding.topics, binding.topicTab)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which exists
        // by onStart.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        val bottomSheet: View? =
            this.dialog?.window?.findViewById(R.id.design_bottom_sheet)
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_corners_top_16_surface)

        // Apply rounded background and stretch the sheet to full height once laid out
        bottomSheet?.post {
            ViewCompat.setBackground(bottomSheet, drawable)
            val params = bottomSheet.layoutParams as ViewGroup.LayoutParams
            // MATCH_PARENT makes the expanded sheet fill its parent instead of wrapping its
            // content.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
        }
    }
}
