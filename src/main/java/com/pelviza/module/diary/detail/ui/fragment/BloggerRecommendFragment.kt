/*
 * Shows a paged list of recommendations for one shop, with data held in BloggerRecommendViewModel.
 * The shop id travels in the fragment arguments. onCreateView reads it, subscribes to the view
 * model's state and starts the first load, while createBinding wires the RecyclerView to an
 * adapter that shares the view model's subjects and adapters collections. Scrolling to the bottom
 * adds a loading row and asks for the next page. The observer then turns each result code into a
 * layout state, a toast, or adapter change notifications.
 */
package com.pelviza.module.diary.detail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.comm.core.extend.inflate
import com.daldara.app.RtApplication
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.view.rv.lm.CustomLinearLayoutManager
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentBloggerRecommendBinding
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.model.BloggerRecommendViewModel
import com.pelviza.module.diary.detail.ui.adapter.BloggerRecommendAdapter

class BloggerRecommendFragment : BaseFragment() {

    companion object {
        /**
         * Stores shopId under "shop_id", the key parseArguments reads back; the loads dereference
         * shopId with !!, so a fragment created without these arguments throws.
         */
        fun newInstance(shopId: String): BloggerRecommendFragment {
            val fragment = BloggerRecommendFragment()
            val bundle = Bundle()
            bundle.putString("shop_id", shopId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var shopId: String? = null

    /**
     * Built lazily once per fragment instance, so every later access reuses the same view tree.
     */
    private val binding by lazy<FragmentBloggerRecommendBinding> {
        inflate(R.layout.fragment_blogger_recommend)
    }

    private var adapter: BloggerRecommendAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        parseArguments()
        observeViewModel()
        // Only load on first creation
        if (getContentView() == null) {
            showLoadingLayout()
            // Passes false for a fresh load; the scroll listener passes true to request the next
            // page.
            viewModel.loadRecommendations(shopId!!, false)
        }
        return view
    }

    private val viewModel: BloggerRecommendViewModel by lazy {
        // Scoped to this fragment, so the subjects list outlives a recreated view.
        ViewModelProvider(this).get(BloggerRecommendViewModel::class.java)
    }

    private fun parseArguments() {
        if (arguments != null) {
            shopId = arguments?.getString("shop_id")
        }
    }


    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.stateObserver.observe(viewLifecycleOwner) { result: MessageBean2 ->
            when (result.code) {
                BloggerRecommendViewModel.LIST_SUCCESS_CODE -> {
                    showContentLayout()
                    // Posting defers the adapter notifications until the RecyclerView's current
                    // layout pass has finished.
                    binding.bloggerList.post { appendItems(result) }
                }
                // No further pages: the loading row sits at index subjects.size, where the scroll
                // listener inserted it, so that row is removed.
                4 -> {
                    showToast("不能加载更多")
                    adapter?.showLoadingItem = false
                    adapter?.notifyItemRemoved(viewModel.subjects.size)
                }
                -1 -> {
                    showErrorLayout()
                }
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        setupRecyclerView()
        return binding
    }

    private fun appendItems(result: MessageBean2) {
        // Example: with ps = 20 and pc = 10, the loading row at index 20 is removed first, then
        // rows 20 to 29 are announced as inserted.
        if (result.loadMore) {
            if (adapter?.showLoadingItem == true) {
                adapter?.showLoadingItem = false
                adapter?.notifyItemRemoved(result.ps)
            }
            adapter?.notifyItemRangeInserted(result.ps, result.pc)
        } else {
            adapter?.showLoadingItem = false
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        adapter = BloggerRecommendAdapter(viewModel.subjects,viewModel.adapters)
        binding.bloggerList.layoutManager = CustomLinearLayoutManager(activity)
        binding.bloggerList.adapter = adapter
        ViewUtils.addOnScrollBottomListener(binding.bloggerList) {
            // The footer row goes after the last item, at index subjects.size.
            adapter?.showLoadingItem = true
            adapter?.notifyItemInserted(viewModel.subjects.size)
            // With no items, the empty image is shown and no page request is sent.
            if (viewModel.subjects.size == 0) {
                showEmptyState(true)
                return@addOnScrollBottomListener
            }
            viewModel.loadRecommendations(shopId!!,true)
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyImage.visibility = View.VISIBLE
            ViewUtils.loadImageResized(
                "res://" + RtApplication.getAppContext().getPackageName() +
                        "/" + R.drawable.list_empty, binding.emptyImage, ViewUtils.dpToPx(140), ViewUtils.dpToPx(
                    140
                )
            )
        } else {
            binding.emptyImage.visibility = View.GONE
        }
    }

    override fun onErrorRetry() {

    }
}
