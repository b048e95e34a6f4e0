/*
 * A labelled icon toggle that shows one drawable and text when isAnimationOpened is true and
 * another pair when false. Each icon or text setter saves its value and only updates the views if
 * it belongs to the current state, so values for the hidden state wait until the flag flips.
 * Setting the flag always redraws both views.
 */
package com.module.index.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.index.databinding.WidgetWhisperAnimateSwitcherBinding

class WhisperAnimateSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding = WidgetWhisperAnimateSwitcherBinding.inflate(LayoutInflater.from(context), this, true)

    var isAnimationOpened: Boolean = false
        set(value) {
            field = value
            binding.imageView.setImageDrawable(if (value) openIconDrawable else closeIconDrawable)
            binding.mTextView.text = if (value) openText else closeText
        }

    var openIconDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
        set(value) {
            field = value
            if (isAnimationOpened) binding.imageView.setImageDrawable(value)
        }

    var closeIconDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
        set(value) {
            field = value
            if (!isAnimationOpened) binding.imageView.setImageDrawable(value)
        }

    var openText: String = ""
        set(value) {
            field = value
            if (isAnimationOpened) binding.mTextView.text = value
        }

    var closeText: String = ""
        set(value) {
            field = value
            if (!isAnimationOpened) binding.mTextView.text = value
        }
}
