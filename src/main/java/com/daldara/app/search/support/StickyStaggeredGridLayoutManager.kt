package com.daldara.app.search.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks

/**
 * A staggered grid whose sticky header (the adapter's StickyHeaderCallbacks decide which position
 * is one) stays pinned to the top while the rows after it scroll under it. The header is pinned by
 * translation while its view is attached; a header view that implements VisibilityToggle is shown
 * as stuck (show) while pinned and as a plain row (hide) otherwise.
 */
open class StickyStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    /** Told whether the header is pinned over the list (show) or sits in its own place (hide). */
    interface VisibilityToggle {
        fun hide()
        fun show()
    }

    private var callbacks: StickyHeaderCallbacks? = null

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        callbacks = newAdapter as? StickyHeaderCallbacks
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        callbacks = view.adapter as? StickyHeaderCallbacks
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateStickyHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateStickyHeader()
        return scrolled
    }

    private fun updateStickyHeader() {
        val callbacks = callbacks ?: return
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val position = getPosition(child)
            if (position == RecyclerView.NO_POSITION || !callbacks.isStickyHeader(position)) continue
            // Scrolled above the top: pull it back down to the top edge.
            val offset = paddingTop - child.top
            val pinned = offset > 0
            child.translationY = if (pinned) offset.toFloat() else 0f
            // Drawn above the rows that scroll under it.
            child.translationZ = if (pinned) 1f else 0f
            (child as? VisibilityToggle)?.let { if (pinned) it.show() else it.hide() }
        }
    }
}
