/*
 * Hosts the shop search UI inside a bottom sheet dialog and closes the dialog when that UI reports
 * ShopSearchState.Dismissed. onCreateView hands the binding's shopContainer and the child fragment
 * manager to showSearchShopUi and observes its result for the view's lifetime. onStart then
 * configures the sheet: a top gap via expandedOffset, a full-height container, and a callback that
 * clears the sheet background once it is fully expanded.
 */
package com.module.publish.searchshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.comm.core.extend.dimenPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.module.publish.R
import com.module.publish.databinding.FragmentSearchShopBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.ViewCompat

class SearchShopFragment : BottomSheetDialogFragment() {

    private val sheetCallback = SheetCallback()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentSearchShopBinding.inflate(layoutInflater)
        val shopContainer = viewBinding.shopContainer
        // Only Dismissed is acted on here; a ShopSelected result does not close the dialog in this
        // fragment.
        lifecycleScope.showSearchShopUi(shopContainer, childFragmentManager, true).observe(viewLifecycleOwner) {
            if (it is ShopSearchState.Dismissed) {
                dismiss()
            }
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(sheetCallback)

        // The expanded sheet stops dimenPx(56) below the top of the window instead of covering it
        // fully.
        dialog.behavior.expandedOffset = dimenPx(56)

        val window = dialog.window

        val findViewById = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Making the design_bottom_sheet container MATCH_PARENT lets the sheet fill the window
        // below the offset even when its content is shorter.
        findViewById?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // 展开后将弹窗背景设为透明
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Only STATE_EXPANDED is handled, so the background stays transparent after
                    // the sheet leaves that state.
                    ViewCompat.setBackground(bottomSheet, ColorDrawable(Color.TRANSPARENT))
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
