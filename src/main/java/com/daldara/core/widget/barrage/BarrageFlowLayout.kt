/*
 * Lays out visible children in a cascade across a fixed number of rows: the k-th visible child
 * goes into row k mod rowCount, and each child starts itemHorizontalOffset pixels before the
 * previous child's right edge, so consecutive items overlap horizontally while sitting on
 * different rows. onMeasure measures every visible child with unspecified specs and records the
 * totals in contentWidth and contentHeight. onLayout then places children from those measured
 * sizes, so it depends on onMeasure having run first. Changing any of the three tuning properties
 * requests a new layout.
 */
package com.daldara.core.widget.barrage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.comm.core.R
import kotlin.math.max

open class BarrageFlowLayout(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : ViewGroup(context, attributeSet, defStyle) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    /**
     * Number of rows the children cycle through; after the last row the next child starts again at
     * the top row.
     */
    var rowCount = 2
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Horizontal overlap in pixels between each child and the one placed before it.
     */
    var itemHorizontalOffset = 64
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Vertical space added between rows, but not below the last row.
     */
    var rowGap = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Width of all visible children plus padding, computed in onMeasure before resolveSize clamps
     * it; readable from outside, e.g. by BarragePlayer to tell when its content has scrolled past.
     */
    var contentWidth: Int = 0
        private set
    var contentHeight: Int = 0
        private set

    /**
     * Each assignment goes through the setters above, so every attribute read also calls
     * requestLayout.
     */
    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.BarrageFlowLayout, defStyle, 0).let { attr ->
            rowCount = attr.getInt(R.styleable.BarrageFlowLayout_rowCount, 2)
            itemHorizontalOffset = attr.getDimensionPixelSize(R.styleable.BarrageFlowLayout_itemHorizontalOffset, 64)
            rowGap = attr.getDimensionPixelSize(R.styleable.BarrageFlowLayout_rowGap, 64)
            attr.recycle()
        }
    }

    /**
     * Measures a child with no size limits and returns its size including margins; a child whose
     * params are not MarginLayoutParams counts as having zero margins.
     */
    private fun measureView(view: View): ViewSize {
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val layoutParams = view.layoutParams as? MarginLayoutParams
        var viewWidth = view.measuredWidth + (layoutParams?.leftMargin ?: 0) + (layoutParams?.rightMargin ?: 0)
        val viewHeight = view.measuredHeight + (layoutParams?.topMargin ?: 0) + (layoutParams?.bottomMargin ?: 0)
        return ViewSize(viewWidth, viewHeight)
    }

    /**
     * Returning MarginLayoutParams lets margins declared in XML reach measureView and onLayout.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // offsetX runs itemHorizontalOffset ahead of the next child's left edge, and the
        // subtraction below takes it back, so the first child starts at paddingLeft plus its left
        // margin.
        var offsetX = paddingLeft + itemHorizontalOffset
        var offsetY = paddingTop

        var rowIndex = 0

        for (child in children) {
            if (child.visibility == View.GONE) {
                continue
            }

            // Wraps back to the top row, while offsetX keeps growing so the cascade continues
            // rightward.
            if (rowIndex == rowCount) {
                rowIndex = 0
                offsetY = paddingTop
            }

            val layoutParams = child.layoutParams as? MarginLayoutParams
            val marginLeft = layoutParams?.leftMargin ?: 0
            val marginTop = layoutParams?.topMargin ?: 0
            val marginRight = layoutParams?.rightMargin ?: 0
            val marginBottom = layoutParams?.bottomMargin ?: 0

            val left = offsetX - itemHorizontalOffset + marginLeft
            val top = offsetY + marginTop
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight

            child.layout(left, top, right, bottom)

            // Example with three 100 px wide children, no margins and an offset of 64: lefts come
            // out as 0, 36 and 72, and rights as 100, 136 and 172.
            offsetX += (child.measuredWidth - itemHorizontalOffset) + marginLeft + marginRight
            offsetY += child.measuredHeight + marginTop + marginBottom + if (++rowIndex == rowCount) 0 else rowGap
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var totalWidth = 0
        var totalHeight = 0
        var currentRowHeight = 0

        var rowIndex = 0
        for (child in children) {
            if (child.visibility == View.GONE) {
                continue
            }

            val childSize = measureView(child)
            if (rowIndex == rowCount) {
                rowIndex = 0
                currentRowHeight = 0
            }
            // Heights stack within one cycle of rows, and totalHeight keeps the tallest cycle.
            currentRowHeight += childSize.height

            totalWidth += childSize.width
            totalHeight = max(totalHeight, currentRowHeight)
            rowIndex++
        }

        // Matches the overlap in onLayout: in the example above, 300 - 2 × 64 = 172.
        totalWidth -= (childCount -1) * itemHorizontalOffset
        // Row gaps are added once for the whole stack because the loop summed heights without
        // them.
        totalHeight += (rowCount -1) * rowGap

        contentWidth = totalWidth + paddingLeft + paddingRight
        contentHeight = totalHeight + paddingTop + paddingBottom

        // resolveSize lets an EXACTLY spec win and caps the content size under AT_MOST.
        val measuredWidth = resolveSize(contentWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(contentHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private data class ViewSize(val width: Int, val height: Int)
}
