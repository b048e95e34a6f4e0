/*
 * Shows one type's topic list as a bare RecyclerView and writes the tapped topic into the
 * activity-wide PublishSubjectViewModel. Paging state lives in a SelectTopicViewModel owned by the
 * parent fragment, so sibling pages under that parent share one instance, each reading its own
 * pagingByType entry. Creating the view starts the first load, then collects that entry's pages
 * into the adapter and its hasNext to end load-more.
 */
package com.module.publish.core.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.article.TagBean
import com.module.publish.core.PublishSubjectViewModel
import com.module.publish.ui.adapter.EditTopicAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import splitties.fragmentargs.arg

class SelectTopicFragment() : Fragment() {

    /**
     * Read by property name, so the argument must be stored under "type", as newInstance does.
     */
    private val type: TopicListType by arg()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel by activityViewModels<PublishSubjectViewModel>()
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        val selectTopicViewModel by viewModels<SelectTopicViewModel>(
            ownerProducer = { requireParentFragment() },
        )
        val recyclerView = RecyclerView(requireContext())
        val adapter = EditTopicAdapter()
        adapter.setOnLoadMoreListener({
            selectTopicViewModel.loadTopics(false, type)
        }, recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.setTopic((adapter.data[position] as TagBean).content)
            selectTopicViewModel.refreshEvent.value = Unit
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        selectTopicViewModel.loadTopics(true, type)
        // 监听分页加载
        selectTopicViewModel.pagingByType[type]?.pagesFlow?.onEach {
            // An empty entry lets the user clear the chosen topic
            val prepend = if (viewModel.topic.value.isNotBlank() && type.allowPrependClear) {
                listOf(TagBean().apply { content = "" })
            } else {
                emptyList()
            }
            adapter.setNewData(prepend + it.map { resource -> resource.toTagBean() })
        }?.launchIn(lifecycleScope)
        // 监听hasNext
        selectTopicViewModel.pagingByType[type]?.hasNext?.onEach { hasNext ->
            if (hasNext.not()) {
                adapter.loadMoreEnd()
            }
        }?.launchIn(lifecycleScope)
        return recyclerView
    }

    companion object {
        fun newInstance(type: TopicListType): SelectTopicFragment = SelectTopicFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", type)
            }
        }
    }
}
