/*
 * Gives RecyclerView items even gaps by padding the list by half the space and offsetting each
 * item by half the space on every side. Neighbours therefore end up a full space apart, e.g. space
 * 20 gives 10 + 10.
 */
package com.module.me.ui.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表等间距分隔样式
 */
class EqualSpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    private val halfSpace = space / 2

    /**
     * 偏移量的计算要与前面设置的padding保持一致，也就是说，如果前面处理了padding，那么计算过程中也要加上padding的区域。
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Padding is set only while the left padding differs. Turning clipping off lets items draw
        // into the padded area.
        if (parent.paddingLeft != halfSpace) {
            parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace)
            parent.clipToPadding = false
            parent.clipChildren = false
        }
        // Adding the -10 offset to the 10 padding gives 0, so with space 20 the first item sits
        // flush with the list's top, left and right edges.
        if (parent.getChildLayoutPosition(view) == 0) {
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
