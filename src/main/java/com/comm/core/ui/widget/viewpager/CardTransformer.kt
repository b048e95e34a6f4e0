package com.comm.core.ui.widget.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Shows the pages as a stack of cards: the current card in front, the next ones behind it, each a
 * little smaller and peeking out to the right; cards beyond the stack are hidden.
 */
class CardTransformer : ViewPager.PageTransformer {

    /** How many cards stand behind the current one. */
    private var stackSize = 2

    /**
     * Sets the number of cards stacked behind the current one and gives the offscreen page limit
     * the pager needs to keep them loaded (the same number).
     */
    fun offscreenPageLimit(stackSize: Int): Int {
        this.stackSize = stackSize
        return stackSize
    }

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            // The current card, or one being swiped away to the left.
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f + position.coerceAtLeast(-1f)
        } else {
            // A card behind: pulled back over the current one, smaller and shifted right.
            val scale = 1f - 0.08f * position
            page.translationX = -page.width * position + page.width * 0.06f * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = if (position > stackSize) 0f else 1f
        }
    }
}
