/*
 * Image view that keeps its normally measured width but replaces the height whenever width divided
 * by height falls outside 5:7 to 5:4.
 */
package com.daldara.core.support.images

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RtRatioImageView : AppCompatImageView {
  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context,
      attributeSet, defStyle)

  private val minRatio = ImageRatio(5, 7)
  private val maxRatio = ImageRatio(5, 4)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Only adjust the height when the measured ratio falls outside [minRatio, maxRatio]
    val ratio = measuredWidth.toFloat() / measuredHeight
    if (ratio < minRatio.value) {
      setMeasuredDimension(measuredWidth, minRatio.widthToHeight(measuredWidth))
    }
    // Too wide: for example, width 200 and height 100 give ratio 2, which is above 1.25, so height
    // becomes 200 / 1.25 = 160.
    if (ratio > maxRatio.value) {
      setMeasuredDimension(measuredWidth, maxRatio.widthToHeight(measuredWidth))
    }
  }
}
