/*
 * Gives each ordinary item a margin of half the spacing on every side. On first use it also pads
 * the RecyclerView by that same half, so the outer gaps match the gaps between items. Views that
 * implement the nested marker interface get negative top and side offsets, which cancel that
 * padding.
 */
package com.daldara.app.search.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 為每個 item 四周設置相同的間距，並讓 RecyclerView 本身的 padding 等於半個間距。
 * 實作 [OffsetExempt] 的 view 會抵消上方與左右的間距。
 */
class EqualSpacingItemDecoration(
    space: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Integer division: a space of 5 gives 2 per side, so two neighbouring items end up 4 apart.
     */
    private val halfSpace: Int = space / 2

    interface OffsetExempt

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The check makes the padding apply once, because later calls find the left padding
        // already equal to halfSpace.
        if (parent.paddingLeft != halfSpace) {
            parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace)
            parent.clipToPadding = false
            parent.clipChildren = false
        }
        if (view is OffsetExempt) {
            outRect.top = -halfSpace
            outRect.bottom = halfSpace
            outRect.left = -halfSpace
            outRect.right = -halfSpace
        } else {
            outRect.top = halfSpace
            outRect.bottom = halfSpace
            outRect.left = halfSpace
            outRect.right = halfSpace
        }
    }
}
