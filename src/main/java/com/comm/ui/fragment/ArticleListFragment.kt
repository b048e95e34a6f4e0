/*
 * Shows one topic's posts for one tab by asking ArticleViewModel for pages and rendering what its
 * LiveData sends. The topic id and tab type come from the arguments that newInstance sets, and
 * they are read in prepareViewState. initData uses them for the first fetch, so they have to be in
 * place before it runs. onRetry and the adapter's load-more callback fetch again with the same
 * pair. Posts arrive through hotTopicLiveData, where the view model's pageIndex decides whether
 * they replace or extend the list, while stateData carries like results by list position and the
 * topic request's errors.
 */
package com.comm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.core.extend.navigate
import com.comm.ui.R
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.databinding.LayoutRvBinding
import com.comm.ui.model.ArticleViewModel

/**
 * The posts of one hot topic in a two-column grid, for one of its tabs ("9" recommended, "10"
 * newest), loading a page more at the end of the list.
 */
class ArticleListFragment : UIFragment<LayoutRvBinding>() {

    /**
     * Scoped to this fragment, so each tab keeps its own page index and has-more flag.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ArticleViewModel::class.java) }
    /**
     * Null until onSuccessViewCreated; every use goes through ?., so an update that arrives before
     * then does nothing.
     */
    private var adapter: ArticlesAdapter? = null
    private var topicId = ""
    private var type = ""

    override fun getSuccessLayoutId(): Int = R.layout.layout_rv

    override fun prepareViewState(savedInstanceState: Bundle?) {
        topicId = arguments?.getString(KEY_TOPIC_ID) ?: ""
        type = arguments?.getString(KEY_TYPE) ?: ""
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        adapter = ArticlesAdapter()
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        // Fetches only while the view model reports more pages; the true argument sets this call
        // apart from the first-page fetches in initData and onRetry.
        adapter?.setOnLoadMoreListener({ if (viewModel.isHasMore) viewModel.fetchHotTopic(topicId, type, true) }, binding.recyclerView)
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ArticleBean
            navigate("/App/DetailActivity") { it.withString("subjectalias", bean.alias) }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ArticleBean
            when (view.id) {
                // The position travels with the request and comes back in stateData, where it
                // picks the row to update.
                R.id.ll_like -> viewModel.likeSubject(bean.alias, position)
                R.id.iv_avatar -> navigate("/Me/UserHomePageActivity") { it.withString("useralias", bean.user.userAlias) }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.hotTopicLiveData.observe(this) { onArticles(it) }
        viewModel.stateData.observe(this) {
            // On success the liked flag is flipped here rather than read back, and the count is
            // taken from the state; a row that is not an ArticleBean is left alone.
            if (it.reqTag == BaseViewModel.TAG_SUBJECT_LIKE && it.state == BaseViewModel.STATE_SUCCESS) {
                (adapter?.data?.get(it.position) as? ArticleBean)?.let { bean ->
                    bean.userLiked = !bean.userLiked
                    bean.likeCount = it.count
                    adapter?.notifyItemChanged(it.position)
                }
            } else if (it.reqTag == "hot_topic_subject" && it.state == BaseViewModel.STATE_ERROR) {
                // Only errors of the topic request replace the content; a failed like leaves the
                // list as it is.
                showErrorView()
            }
        }
        viewModel.fetchHotTopic(topicId, type)
    }

    private fun onArticles(result: BaseBean<List<ArticleBean>>) {
        showSuccessView()
        val data = result.data.orEmpty()
        // Page 1 replaces the list (an empty one shows the empty view); later pages append.
        if (viewModel.pageIndex == 1) {
            if (data.isEmpty()) showEmptyView() else adapter?.setNewData(data)
        } else {
            adapter?.addData(data)
        }
        // A null or empty nextUrl ends paging through loadMoreEnd; any other value calls
        // loadMoreComplete, which leaves the footer ready for another load.
        if (result.nextUrl.isNullOrEmpty()) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
    }

    override fun onRetry() {
        viewModel.fetchHotTopic(topicId, type)
    }

    companion object {
        private const val KEY_TOPIC_ID = "topicId"
        private const val KEY_TYPE = "type"

        fun newInstance(topicId: String, type: String): Fragment =
            ArticleListFragment().apply { arguments = bundleOf(KEY_TOPIC_ID to topicId, KEY_TYPE to type) }
    }
}
