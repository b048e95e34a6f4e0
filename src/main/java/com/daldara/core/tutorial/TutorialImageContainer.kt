/*
 * Overlay that steps through an ImageProvider's images, one per touch-down, and removes itself
 * from its parent when the provider returns null. setImageProvider must come before any touch,
 * because showNext reads the lateinit provider. Full-screen steps dim the background; anchored
 * steps use a transparent background, fade in and are shifted so their anchor lands on the
 * target's centre.
 */
package com.daldara.core.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams

import com.comm.core.databinding.ViewTutorialImageContainerBinding

import com.daldara.core.support.inflater

class TutorialImageContainer : FrameLayout {
  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

  private val binding = ViewTutorialImageContainerBinding.inflate(inflater(), this)

  private lateinit var imageProvider: ImageProvider

  private val dimBackground = ColorDrawable(Color.parseColor("#88000000"))
  private val transparentBackground = ColorDrawable(Color.TRANSPARENT)

  private val fadeIn = AlphaAnimation(0f, 1f).apply {
    duration = 500
  }

  private fun showNext() {
    val image = imageProvider.next()

    if (image == null) {
      (parent as? ViewGroup)?.removeView(this)
      return
    }

    when (image) {
      is TutorialImage.FullScreenTutorialImage -> {
        binding.imageView.setImageResource(image.imageId)
        // Clear offsets left by an earlier anchored step.
        binding.imageView.translationX = 0f
        binding.imageView.translationY = 0f

        background = dimBackground
      }

      is TutorialImage.AnchoredTutorialImage -> {
        background = transparentBackground

        // Initialize image view and position
        binding.imageView.setImageResource(image.meta.imageId)
        binding.imageView.translationX = 0f
        binding.imageView.translationY = 0f
        // Kept hidden until the posted block has computed its offset.
        binding.imageView.visibility = View.INVISIBLE
        binding.imageView.updateLayoutParams {
          width = image.meta.imageWidthInPixel
          height = image.meta.imageHeightInPixel
        }

        // Calculation will be correct only if image view is displayed.
        binding.imageView.post {
          // Anchor point in window coordinates, measured while translation is still reset to zero.
          val imageLocation = intArrayOf(0, 0)
          binding.imageView.getLocationInWindow(imageLocation)
          imageLocation[0] += image.meta.anchorX
          imageLocation[1] += image.meta.anchorY

          val targetLocation = intArrayOf(0, 0)
          image.target.getLocationInWindow(targetLocation)
          targetLocation[0] += image.target.width / 2
          targetLocation[1] += image.target.height / 2

          // Display in the given position
          binding.imageView.visibility = View.VISIBLE
          // Example: anchor at (300, 500) and target centre at (120, 900) give translation (-180,
          // 400).
          binding.imageView.translationX = (targetLocation[0] - imageLocation[0]).toFloat()
          binding.imageView.translationY = (targetLocation[1] - imageLocation[1]).toFloat()
        }

        startAnimation(fadeIn)
      }
    }
  }

  fun setImageProvider(imageProvider: ImageProvider) {
    this.imageProvider = imageProvider
    // Posted, so the first step runs on a later UI-thread pass instead of inside this call.
    post { showNext() }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Each tap advances once; returning true keeps every event here instead of passing it to views
    // behind.
    if (event?.action == MotionEvent.ACTION_DOWN) {
      showNext()
    }
    return true
  }
}
