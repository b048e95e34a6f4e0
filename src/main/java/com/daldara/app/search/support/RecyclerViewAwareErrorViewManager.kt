/*
 * Shows or hides a full-height error or empty view beside a staggered-grid RecyclerView.
 * showAtLastItem needs a completely visible item with a bound view holder. It then lets the
 * optional useDrawable restyle errorView for the state, sets the view's height to the
 * RecyclerView's height and makes it visible. Both methods return whether the view is now shown.
 */
package com.daldara.app.search.support

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewAwareErrorViewManager(
    private val recyclerView: RecyclerView,
    private val layoutManager: StaggeredGridLayoutManager,
    private val errorView: View,
    private val useDrawable: ((state: State) -> Unit)?,
) {

    enum class State { ERROR, EMPTY }

    fun hideErrorView(): Boolean {
            errorView.visibility = View.GONE
            return false
    }

    /**
     * Shows an error view with the given state.
     */
    fun showAtLastItem(state: State = State.ERROR): Boolean {
        // Passing null lets the layout manager allocate one slot per span. With nothing fully
        // visible, the spans report NO_POSITION, so the holder lookup fails and false is returned
        // with errorView left unchanged.
        val lastVisibleItemPositions =
            layoutManager.findLastCompletelyVisibleItemPositions(null)
        val lastVisibleItemPosition =
            lastVisibleItemPositions.maxOrNull() ?: return false
        val lastVisibleView: View =
            recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition)?.itemView
                ?: return false

        useDrawable?.invoke(state)

        // Because the mode is UNSPECIFIED, the sizes are only hints. measuredHeight is only logged
        // and never used for sizing.
        errorView.measure(
            View.MeasureSpec.makeMeasureSpec(
                recyclerView.width,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                recyclerView.height, View.MeasureSpec.UNSPECIFIED
            )
        )
        val lastChild = recyclerView.let { it.getChildAt(it.childCount - 1) }


        Log.d(TAG, "lastVisibleView is $lastVisibleView")

        Log.d(TAG, "lastChild is $lastChild, y is ${lastChild.y}")
        val recyclerViewHeight = recyclerView.height
        val desiredHeight = recyclerViewHeight

        Log.d(TAG, "recyclerView.height: ${recyclerView.height}, lastVisibleY: ${lastVisibleView.y}")
        Log.d(
            TAG,
            "desired: $desiredHeight, measured: ${errorView.measuredHeight}"
        )

        // The cast throws if errorView has no layout params yet, so it must already have them.
        errorView.layoutParams = (errorView.layoutParams as ViewGroup.LayoutParams)
            .also { it.height = desiredHeight}
        errorView.visibility = View.VISIBLE
        return true
    }

    companion object {

        val TAG = RecyclerViewAwareErrorViewManager::class.simpleName
    }
}
