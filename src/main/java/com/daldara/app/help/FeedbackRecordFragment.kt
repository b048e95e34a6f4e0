/*
 * Shows one list of feedback records fetched from FeedbackService, filtered by the is_replied
 * argument. onCreateView creates the binding and reads that argument. createBinding wires
 * pull-to-refresh and installs an adapter that starts out empty. The first load runs when the
 * fragment first becomes visible, and refresh and error retry run the same load. Each successful
 * load installs a new adapter and switches to the empty or content layout. A null result shows the
 * error layout.
 */
package com.daldara.app.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.api.ServiceLocator
import com.daldara.api.user.FeedbackService
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.daldara.databinding.FragmentFeedbackBinding
import com.pelviza.module.me.homepage.ui.adapter.FeedbackRecordAdapter

class FeedbackRecordFragment : BaseFragment() {

    private lateinit var binding: FragmentFeedbackBinding

    /**
     * Holds 0 or 1 from the is_replied argument and is sent to the service as a Byte.
     */
    private var replied: Int = 0
    private var records: List<FeedbackService.FeedbackRecord> = emptyList()

    override fun createBinding(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {

        binding.refreshLayout.setOnRefreshListener {
            loadFeedback(replied)
        }

        binding.feedbackList.apply {
            // The list starts empty and is replaced when loadFeedback succeeds.
            adapter = FeedbackRecordAdapter(requireActivity(), records, replied)
            layoutManager = LinearLayoutManager(activity)
        }

        return binding
    }

    override fun onErrorRetry() {
        showLoadingLayout()
        loadFeedback(replied)
    }

    override fun onFirstVisibilityChange(visible: Boolean) {
        if (visible) loadFeedback(replied)
    }

    private fun loadFeedback(isReplied: Int) {
        // launchWhenCreated holds the block until the lifecycle reaches at least CREATED, and the
        // coroutine is cancelled when the lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            val service = ServiceLocator.instance.getService(FeedbackService::class.java)
            service.feedbacks(isReplied.toByte()).getOrNull().also {
                // The refresh spinner stops on both success and failure.
                binding.refreshLayout.isRefreshing = false
                if (it == null) {
                    showErrorLayout()
                } else {
                    records = it
                    // A fresh adapter is built rather than updating the existing one, so the list
                    // shows exactly the latest records.
                    binding.feedbackList.adapter =
                        FeedbackRecordAdapter(requireActivity(), records, replied)
                    if (records.isEmpty()) {
                        showEmptyLayoutWithImage(
                            com.pelviza.daldara.R.drawable.icon_search_empty
                        )
                    } else {
                        showContentLayout()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFeedbackBinding.inflate(layoutInflater)

        if (arguments != null) {
            // A missing argument leaves replied at 0, the pending list.
            replied = requireArguments().getInt("is_replied", 0)
        }

        if (dataBinding == null) {
            showLoadingLayout()
        }

        // Falls back to binding.root when the base class returns no view.
        return view ?: binding.root
    }

    companion object {

        /**
         * The activity calls newInstance(1) for its replied tab and newInstance(0) for its pending
         * tab.
         */
        fun newInstance(replied: Int) = FeedbackRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("is_replied", replied)
            }
        }
    }
}
