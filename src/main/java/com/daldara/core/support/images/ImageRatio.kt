/*
 * Holds a width-to-height ratio as a float and orders ratios by that value.
 */
package com.daldara.core.support.images

data class ImageRatio(val value: Float) : Comparable<ImageRatio> {
  constructor(width: Int, height: Int) : this(width.toFloat() / height)

  override fun compareTo(other: ImageRatio): Int {
    return value.compareTo(other.value)
  }
}
