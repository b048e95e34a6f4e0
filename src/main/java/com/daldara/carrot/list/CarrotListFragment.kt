/*
 * Shows a paged, refreshable list of carrot entries for one status and sends taps on to other
 * screens. The fragment reads its type from its arguments, maps it to a status on its own
 * CarrotListViewModel, and reloads whenever the activity-scoped CarrotListParentViewModel posts a
 * location. Each list update from the view model is handed to the adapter and stops the refresh
 * spinner. Page state switches between the loading, error, content and empty views. Paging,
 * deletion and navigation are driven from the adapter callback.
 */
package com.daldara.carrot.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.utils.ToastUtils
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daldara.api.shop.CarrotListResource
import com.daldara.api.shop.CarrotStatus
import com.daldara.api.value.Location
import com.daldara.carrot.R
import com.daldara.carrot.databinding.FragmentCarrotListBinding

class CarrotListFragment : Fragment() {

    companion object {

        /**
         * Stores the type under the "type" key, which fragmentType reads back; the sealed objects
         * are Serializable, so they can go into the Bundle.
         */
        fun newInstance(type: CarrotListFragmentType) = CarrotListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", type)
            }
        }

    }

    /**
     * Scoped to the activity, so the location is shared with every fragment in it; viewModel below
     * is per fragment, so each list keeps its own data.
     */
    private val parentViewModel by activityViewModels<CarrotListParentViewModel>()
    private val viewModel by viewModels<CarrotListViewModel>()
    /**
     * Missing or wrongly typed arguments fall back to PLANT.
     */
    private val fragmentType by lazy { arguments?.getSerializable("type") as? CarrotListFragmentType ?: CarrotListFragmentType.PLANT }
    private lateinit var binding: FragmentCarrotListBinding

    /**
     * All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * are registered again on the next onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentCarrotListBinding.inflate(layoutInflater).also { binding = it }.let { binding ->
                viewLifecycleOwner.let { viewLifecycleOwner ->
                    val adapter = CarrotListAdapter.setup(
                            recyclerView = binding.carrots,
                            callback = object : CarrotListAdapter.CarrotActionListener {
                                // Only page further once the current page has loaded successfully
                                override fun onLoadMore() {
                                    if (viewModel.pageState.value == CarrotListViewModel.PageState.SUCCESS) {
                                        viewModel.loadMoreCarrots()
                                    }
                                }

                                override fun onItemClick(carrot: CarrotListResource) {
                                    ARouter.getInstance().build("/Index/BusinessDetailActivity")
                                            .withString("shopId", "${carrot.shopId}")
                                            .navigation(requireContext())
                                }

                                // Deletion only runs after the dialog is confirmed; returning true
                                // reports the long press as handled.
                                override fun onItemLongClick(carrot: CarrotListResource): Boolean {
                                    MaterialAlertDialogBuilder(requireContext())
                                            .setTitle("要删除这一条吗？")
                                            .setPositiveButton("确定") { dialog, _ ->
                                                dialog.dismiss()
                                                viewModel.deleteCarrot(carrot)
                                            }
                                            .setNegativeButton("取消") { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                            .show()
                                    return true
                                }

                                override fun onButtonClick(carrot: CarrotListResource) {
                                    // Matches on the raw status value: PLANT and COMMENT open the
                                    // shop detail page, PULL opens the publish page with the shop
                                    // id and name, and any other value does nothing.
                                    when (carrot.status) {
                                        CarrotStatus.PLANT.value ->
                                            ARouter.getInstance().build("/Index/BusinessDetailActivity")
                                                    .withString("shopId", "${carrot.shopId}")
                                                    .navigation(requireContext())
                                        CarrotStatus.PULL.value ->
                                            ARouter.getInstance().build("/Publish/PublishSubjectActivity")
                                                    .withSerializable("data",
                                                            LaunchPublishActivityParameter.TotalPoi("${carrot.shopId}", carrot.name))
                                                    .navigation(requireContext())
                                        CarrotStatus.COMMENT.value ->
                                            ARouter.getInstance().build("/Index/BusinessDetailActivity")
                                                    .withString("shopId", "${carrot.shopId}")
                                                    .navigation(requireContext())
                                    }
                                }
                            }
                    )

                    // PLANT maps to CarrotStatus.PLANT and every other type to PULL; the is check
                    // compares the type, not the instance, and the status is set before any load
                    // below is started.
                    viewModel.carrotStatus = when (fragmentType) {
                        is CarrotListFragmentType.PLANT -> CarrotStatus.PLANT
                        else -> CarrotStatus.PULL
                    }
                    // Each emission replaces the whole adapter list rather than appending to it,
                    // and also ends a pull-to-refresh.
                    viewModel.carrots.observe(viewLifecycleOwner) {
                        adapter.replaceData(it)
                        // reachedEnd is read when the list arrives, so it must already be
                        // updated by then.
                        adapter.onLoadFinished(noMore = viewModel.reachedEnd)
                        binding.refresher.isRefreshing = false
                    }
                    binding.refresher.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    binding.refresher.setOnRefreshListener {
                        // If the parent has not posted a location yet, this falls back to
                        // Location.peopleSquare.
                        viewModel.loadCarrots(location = parentViewModel.location.value ?: Location.peopleSquare)
                    }
                    // Both retry buttons reload with the same location fallback as
                    // pull-to-refresh.
                    binding.error.retry.setOnClickListener {
                        viewModel.loadCarrots(location = parentViewModel.location.value ?: Location.peopleSquare)
                    }
                    binding.empty.retry.setOnClickListener {
                        viewModel.loadCarrots(location = parentViewModel.location.value ?: Location.peopleSquare)
                    }
                    // LiveData replays its latest value to a new observer, so a recreated view
                    // reloads right away with the last posted location; null values are skipped.
                    parentViewModel.location.observe(viewLifecycleOwner) {
                        it?.let { viewModel.loadCarrots(location = it) }
                    }
                    // Each of the four states shows exactly one view and hides the rest; any other
                    // value hides all four.
                    viewModel.pageState.observe(viewLifecycleOwner) {
                        binding.loading.isVisible = it == CarrotListViewModel.PageState.LOADING
                        binding.error.root.isVisible = it == CarrotListViewModel.PageState.ERROR
                        binding.carrots.isVisible = it == CarrotListViewModel.PageState.SUCCESS
                        binding.empty.root.isVisible = it == CarrotListViewModel.PageState.EMPTY
                    }
                    // Because LiveData replays its latest value, the last message is shown as a
                    // toast again when the view is recreated.
                    viewModel.message.observe(viewLifecycleOwner) {
                        ToastUtils.showTextToast(it)
                    }
                    binding.root
                }
            }

}
