/*
 * Shows a full-height bottom sheet listing cities grouped under headers, with a touchable
 * character index along the side. `onViewCreated` wires up the adapter and the index listener,
 * then loads cities from `CityService` in `lifecycleScope`; if that result fails, the list and
 * index stay empty. Index entries come from the group names, with a HOT group shown as a fire
 * emoji, and `CityIndexListener` maps the emoji back to "hot" to find the matching header row.
 * Tapping a city passes its `content` to `cityClickListener` and then closes the sheet.
 */
package com.module.publish.searchshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.api.ServiceLocator
import com.comm.ui.adapter.ChooseCityAdapter
import com.comm.ui.view.QuickCharacterIndex
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldara.api.user.CityResource
import com.daldara.api.user.CityService
import com.module.publish.R
import com.module.publish.databinding.FragmentChooseCityBinding
import kotlinx.coroutines.launch

class ChooseCityBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The caller sets this before showing the sheet; while it is null, a tap only dismisses.
     */
    var cityClickListener: (suspend (CityResource) -> Unit)? = null

    /**
     * Inflated once per fragment instance, and `onCreateView` returns that same root.
     */
    private val binding by lazy { FragmentChooseCityBinding.inflate(layoutInflater) }

    private val adapter: ChooseCityAdapter = ChooseCityAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // 底部弹窗撑满高度并使用透明背景
        val bottomSheet = (dialog as BottomSheetDialog).window?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        bottomSheet?.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        bottomSheet?.setBackgroundResource(R.color.transparent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = CityIndexListener()
        binding.quickCharacterIndex.setOnTouchIndexChangedListener(listener)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            cityClickListener?.let {
                // The coroutine belongs to the fragment's `lifecycleScope`, which is cancelled
                // when the fragment is destroyed, so the callback should not rely on long
                // suspensions after `dismiss`.
                lifecycleScope.launch {
                    it(data.content)
                }
            }
            dismiss()
        }
        binding.rvMain.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMain.adapter = adapter
        // 加载城市列表
        lifecycleScope.launch {
            val cities = ServiceLocator.instance.getService(CityService::class.java).getCities()
            // A failed result gives null here and ends the load with nothing shown.
            val data = cities.getOrNull() ?: return@launch
            val items = ChooseCityAdapter.groupCities(data)
            // The comparison ignores case, so a "hot" or "HOT" group both show as the fire emoji
            // in the index.
            binding.quickCharacterIndex.setIndexArray(data.map { cityGroupResource -> if (cityGroupResource.group.equals("HOT",true)) "🔥" else cityGroupResource.group }
                .toTypedArray())
            adapter.setNewData(items)
        }
    }

    inner class CityIndexListener : QuickCharacterIndex.OnIndexTouchListener {
        override fun onTouchAction(action: Int) {
            when (action) {
                // The large current-index label is visible only while a finger is on the index
                // bar.
                MotionEvent.ACTION_DOWN -> binding.tvCurrentIndex.visibility = View.VISIBLE
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> binding.tvCurrentIndex.visibility =
                    View.GONE
            }
        }

        override fun onIndexSelected(index: String?) {
            binding.tvCurrentIndex.text = index
            // Reverses the emoji mapping from loading; the case-insensitive match below lets "hot"
            // find a header named "HOT".
            val groupName = if (index == "🔥") "hot" else index
            // The loop does not stop at the first match, so a scroll starts for every header whose
            // group matches.
            for ((position, item) in adapter.data.withIndex()) {
                if (item.isHeader && item.group.group.equals(groupName, true)) {
                    binding.rvMain.smoothScrollToPosition(position)
                }
            }
        }
    }

}
