/*
 * Describes one tutorial step: either a full-screen image, or an image whose anchor point, given
 * in pixels from its top-left corner, is placed over the centre of a target view.
 */
package com.daldara.core.tutorial

import android.view.View

import androidx.annotation.DrawableRes

sealed class TutorialImage {
  data class FullScreenTutorialImage(@DrawableRes val imageId: Int, val imageWidthInPixel: Int,
                                     val imageHeightInPixel: Int) : TutorialImage()

  data class AnchoredTutorialImage(val meta: AnchoredTutorialMeta,
                                   val target: View) : TutorialImage()

  data class AnchoredTutorialMeta(@DrawableRes val imageId: Int,
                                  val anchorX: Int, val anchorY: Int,
                                  val imageWidthInPixel: Int, val imageHeightInPixel: Int)
}
