/*
 * A list-footer view whose state prop decides whether the progress bar or the message text shows,
 * while the size prop resizes the progress bar. It also implements
 * EqualSpacingItemDecoration.OffsetExempt without overriding anything.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.daldara.app.search.support.EqualSpacingItemDecoration
import com.pelviza.daldara.databinding.WidgetLoadingBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoadingView(context: Context) : FrameLayout(context), EqualSpacingItemDecoration.OffsetExempt {
    val binding = WidgetLoadingBinding.inflate(LayoutInflater.from(context))
        .also { addView(it.root) }

    /**
     * The initializer does not run the setter, so until Epoxy binds a state, the visibilities come
     * from the inflated layout.
     */
    var state: LoadState = LoadState.LOADING
        @ModelProp set(value) {
            field = value
            when (value) {
                LoadState.LOADING -> {
                    binding.messageView.visibility = GONE
                    binding.progressBar.visibility = VISIBLE
                }
                LoadState.NO_MORE_CONTENT -> {
                    binding.progressBar.visibility = GONE
                    with(binding.messageView) {
                        visibility = VISIBLE
                        text = "- 全部加载完了 -"
                    }
                }
                LoadState.FAILED -> {
                    binding.progressBar.visibility = GONE
                    with(binding.messageView) {
                        visibility = VISIBLE
                        text = "重试"
                    }
                }
                LoadState.IDLE -> {
                    binding.progressBar.visibility = GONE
                    binding.messageView.visibility = GONE
                }
                // EMPTY records the state but touches no view, so whatever the previous state
                // showed stays on screen.
                LoadState.EMPTY -> Unit
            }
        }

    @ModelProp
    fun setSize(size: Int) {
        with(binding.progressBar) {
            layoutParams.width = size
            layoutParams.height = size
            // Reassigning the params calls setLayoutParams, which requests a new layout; changing
            // width and height alone would not. For a size of 48, the bar becomes 48 by 48 pixels.
            layoutParams = layoutParams
        }
    }

    override fun toString(): String {
        // Includes the state and the current message text, so log output shows what the footer
        // displays.
        return "${super.toString()}@state(${state}), @text(${binding.messageView.text})"
    }
}
