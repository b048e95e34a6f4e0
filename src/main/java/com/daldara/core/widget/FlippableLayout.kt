package com.daldara.core.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Shows child 0 as the front and child 1 as the back by rotating both around the X axis, with the
 * back always 180 degrees ahead of the front.
 */
open class FlippableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The current flip angle in **degrees**.
     *
     * - 0 for showing the front view.
     * - 180 for showing the back view.
     */
    private var flipAngle = 0f

    private var flipAnimator: ValueAnimator? = null

    enum class FlipState {

        /**
         * The state if [flipAngle] isn't 0 and 180.
         */
        NOT_SETTLED,

        /**
         * The state if [flipAngle] is 0.
         */
        FRONT,

        /**
         * The state if [flipAngle] is 180.
         */
        BACK
    }

    /**
     * The [View] in this layout for showing as the front view.
     */
    val frontView: View
        get() = getChildAt(0)

    /**
     * The [View] in this layout for showing as the back view.
     */
    val backView: View
        get() = getChildAt(1)

    var flipState: FlipState
        get() {
            val flipAngleMod360 = flipAngle % 360
            return when {
                // Kotlin's % keeps the sign, so small negative angles such as -1 still count as
                // FRONT. A tolerance of 2 degrees on either side counts as settled.
                flipAngleMod360 in 0f - 1f - 1f..0f + 1f + 1f -> FlipState.FRONT
                flipAngleMod360 in 180f - 1f - 1f..180f + 1f + 1f -> FlipState.BACK
                else -> FlipState.NOT_SETTLED
            }
        }
        /**
         * Sets to the given state.
         *
         * @param state - The state to be set. It should be either [FlipState.FRONT] or [FlipState.BACK].
         * @throws IllegalArgumentException If the given state is [FlipState.NOT_SETTLED].
         */
        set(state) {

            // Animates from the current angle, so flipping back from 180 to 0 plays in reverse.
            when (state) {
                FlipState.FRONT -> animateFlip(0f)
                FlipState.BACK -> animateFlip(180f)
                FlipState.NOT_SETTLED -> throw IllegalArgumentException("Can't set to NOT_SETTLED")
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that width and height are already measured when the pivots are set.
        post { initializeFlip() }
    }

    /**
     * Initializes the related animation properties.
     */
    private fun initializeFlip() {

        // Throws IllegalStateException for any other child count.
        check(childCount == 2) {
            "The childCount must be 2."
        }

        val w = width / 2f
        val h = height / 2f

        frontView.pivotX = w
        frontView.pivotY = h

        backView.pivotX = w
        backView.pivotY = h

        // A large camera distance reduces perspective distortion during the X rotation.
        frontView.cameraDistance = 10000f
        backView.cameraDistance = 10000f

        setFlipAngle(0f)
    }

    /**
     * Animates the flipping.
     *
     * @param targetAngle - The target flip angle.
     */
    private fun animateFlip(targetAngle: Float) {

        getChildAt(0).clearAnimation()
        getChildAt(1).clearAnimation()
        flipAnimator?.cancel()

        val animator = ValueAnimator.ofFloat(flipAngle, targetAngle)
        flipAnimator = animator

        // 4 ms per degree of travel, for example 180 degrees gives 720 ms, and 0 degrees gives 0
        // ms.
        animator.duration = (4 * abs(targetAngle - flipAngle)).toLong()
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener { a -> applyAnimatedAngle(a) }
        animator.start()

        setFlipAngle(targetAngle)
    }

    private fun applyAnimatedAngle(animator: ValueAnimator) {
        setFlipAngle(animator.animatedValue as Float)
    }

    /**
     * Sets a new flip angle to the front child and back child.
     *
     * @param flipAngle - The flip angle in degrees.
     */
    private fun setFlipAngle(flipAngle: Float) {

        this.flipAngle = flipAngle

        frontView.rotationX = this.flipAngle
        backView.rotationX = this.flipAngle + 180f

        // A face is hidden while it points away, which is 90 to 270 degrees. At angle 0 the back
        // sits at 180 and is GONE. At angle 180 the back sits at 0 and is shown.
        val flipAngleMod360 = flipAngle % 360
        frontView.visibility =
            if (flipAngleMod360 in 90f..270f) View.GONE
            else View.VISIBLE

        val rotationXPlus180 = (flipAngle + 180f) % 360
        backView.visibility =
            if (rotationXPlus180 in 90f..270f) View.GONE
            else View.VISIBLE
    }
}
