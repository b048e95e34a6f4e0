/*
 * Clamps a ratio to a range and converts between width and height, truncating toward zero.
 */
package com.daldara.core.support.images

fun ImageRatio.clampRatio(fromRatio: ImageRatio, toRatio: ImageRatio): ImageRatio {
  return when {
    this < fromRatio -> fromRatio
    this > toRatio -> toRatio
    else -> this
  }
}

/**
 * At ratio 1.25, width 200 gives height 160.
 */
fun ImageRatio.widthToHeight(width: Int): Int {
  return (width / value).toInt()
}

fun ImageRatio.heightToWidth(height: Int): Int {
  return (height * value).toInt()
}
