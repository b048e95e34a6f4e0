/*
 * Lays out a horizontal bar of navigation items built from item configs through a factory.
 * setItems creates one view per config and routes its click to onItemClicked, which consults an
 * optional interceptor before changing activeIndex. The activeIndex setter moves the selected
 * style from the old item to the new one. Measuring splits an exact width evenly among the
 * children, and otherwise sums their widths. Layout then places the children in a row, each
 * centred vertically, and the active index survives state saving through SavedState.
 */
package com.daldara.app.widget.bnb

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import kotlin.math.max

class BottomNavigatorBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Kept in the same order as the configs and the children, so an index here matches the one
     * passed to onItemClicked and activeIndex.
     */
    private val mutableItemViews: MutableList<NavigatorItemView> = mutableListOf()

    /**
     * The same list object exposed read-only, so it reflects each setItems call.
     */
    val navigatorItemViews: List<NavigatorItemView> = mutableItemViews

    /**
     * -1 means nothing selected, and getOrNull skips any out-of-range index. The field is written
     * last so that the old index is still available for unstyling.
     */
    var activeIndex: Int = -1
        set(value) {
            mutableItemViews.getOrNull(field)?.setSelectedStyle(false)
            mutableItemViews.getOrNull(value)?.setSelectedStyle(true)
            field = value
        }

    /**
     * Receives the current and clicked index; returning true keeps activeIndex unchanged, while
     * false or no interceptor lets the bar apply the selection.
     */
    var itemSelectInterceptor: ((currentIndex: Int, userSelectIndex: Int) -> Boolean)? = null

    fun setItems(
        configs: List<NavigatorItem>,
        viewGenerator: NavigatorItemFactory
    ) {
        // Clears the children and the item list together, so repeated calls replace the items
        // instead of appending.
        this.removeAllViews()
        mutableItemViews.clear()

        configs.forEachIndexed { index, config ->
            val view = with(viewGenerator) { config.createItemView(this@BottomNavigatorBar) }
            val itemView = view.view
            mutableItemViews.add(view)
            itemView.setOnClickListener { onItemClicked(config, index, it) }
            this.addView(itemView)
        }
    }

    private fun onItemClicked(item: NavigatorItem, index: Int, view: View) {
        // A non-checkable item resolves to the current index, so it never moves the selection:
        // with active 1, a click on non-checkable 2 leaves 1.
        val selectIndex = if(item.isCheckable) {
            index
        } else {
            this.activeIndex
        }
        val interceptor = this.itemSelectInterceptor
        // The interceptor gets the clicked index, not selectIndex, and only an explicit true
        // blocks the update.
        if(interceptor?.invoke(this.activeIndex, index) != true) {
            this.activeIndex = selectIndex
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childLeft = ViewCompat.getPaddingStart(this)
        children.forEach { child ->
            val lp = child.layoutParams as MarginLayoutParams
            childLeft += MarginLayoutParamsCompat.getMarginStart(lp)
            // Centred from measured heights alone, so margins do not shift it: a bar of 56 and a
            // child of 40 give top 8 and bottom 48.
            val childTop = ((measuredHeight - child.measuredHeight) / 2)
            child.layout(
                childLeft,
                childTop,
                childLeft + child.measuredWidth,
                (measuredHeight + child.measuredHeight) / 2
            )
            childLeft += child.measuredWidth
            childLeft += MarginLayoutParamsCompat.getMarginEnd(lp)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val paddingStart = ViewCompat.getPaddingStart(this)
        val paddingEnd = ViewCompat.getPaddingEnd(this)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var maxHeight = 0
        var maxWidth = 0

        children.forEach { child ->
            var childWidthMeasureSpec = widthMeasureSpec
            var childHeightMeasureSpec = heightMeasureSpec
            val lp = child.layoutParams as MarginLayoutParams
            val horizontalMargins =
                MarginLayoutParamsCompat.getMarginStart(lp) + MarginLayoutParamsCompat.getMarginEnd(lp)
            // With EXACTLY, each child gets an equal share of the inner width minus its own
            // margins, for example 1080 wide, no padding, 5 children gives 216 each. AT_MOST caps
            // each child by the width that earlier children left over, and any other mode passes
            // the parent spec through.
            childWidthMeasureSpec = when(widthMode) {
                MeasureSpec.AT_MOST -> {
                    MeasureSpec.makeMeasureSpec(
                        widthSize - maxWidth - horizontalMargins,
                        MeasureSpec.AT_MOST
                    )
                }
                MeasureSpec.EXACTLY -> {
                    MeasureSpec.makeMeasureSpec(
                        (widthSize - paddingStart - paddingEnd) / childCount - horizontalMargins,
                        MeasureSpec.EXACTLY
                    )
                }
                else -> {
                    childWidthMeasureSpec
                }
            }

            // The inner height minus vertical margins is exact for MATCH_PARENT and an upper bound
            // otherwise; in other height modes the parent spec passes through unchanged.
            if (heightMode == MeasureSpec.EXACTLY) {
                val childHeight = heightSize - paddingTop - paddingBottom
                val verticalMargins = (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    childHeight - verticalMargins - ((child.layoutParams as? MarginLayoutParams)?.bottomMargin
                        ?: 0),
                    if (lp.height == LayoutParams.MATCH_PARENT) {
                        MeasureSpec.EXACTLY
                    } else {
                        MeasureSpec.AT_MOST
                    }
                )
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            // The running width total sets the AT_MOST cap for the next child, and maxHeight
            // tracks the tallest child including its margins.
            maxWidth += child.measuredWidth + horizontalMargins
            maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }

        // The re-measure below uses EXACTLY for both sides, so the nested call lands here and
        // stops after one extra pass.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                resolveSize(widthSize, widthMeasureSpec),
                resolveSize(heightSize, heightMeasureSpec)
            )
        } else {
            // Measure again with exact sizes taken from the children's total width and tallest child.
            this.measure(
                MeasureSpec.makeMeasureSpec(
                    maxWidth + paddingStart + paddingEnd,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    maxHeight + paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Goes through the setter, so the selected style is applied to the items that exist at
            // restore time.
            this.activeIndex = state.activeIndex
            super.onRestoreInstanceState(state.superState)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState()
        ss.superState = super.onSaveInstanceState()
        ss.activeIndex = this.activeIndex
        return ss
    }


    data class SavedState(
        var superState: Parcelable? = null,
        var activeIndex: Int = -1
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must match the read order in createFromParcel: super state first, then the index.
            parcel.writeParcelable(this.superState, flags)
            parcel.writeInt(this.activeIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel) =
                        SavedState(
                            parcel.readParcelable(SavedState::class.java.classLoader),
                            parcel.readInt()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
                }
        }
    }
}
