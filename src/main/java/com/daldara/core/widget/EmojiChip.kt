/*
 * A Chip that draws emoji as images through EmojiManager at a configurable size. The size comes
 * from the emojiSize attribute or, failing that, the font height. Every text passes through
 * setText, which replaces emoji with images, and each size setter reassigns the text to redraw it
 * at the new size.
 */
package com.daldara.core.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.annotation.Px
import com.comm.core.R
import com.google.android.material.chip.Chip
import com.vanniktech.emoji.EmojiDisplayable
import com.vanniktech.emoji.EmojiManager

class EmojiChip(context: Context, attrs: AttributeSet?, defStyle: Int) :
    Chip(context, attrs, defStyle), EmojiDisplayable {

    private var emojiSize: Float = 12F

    init {
        if (!isInEditMode)
            EmojiManager.getInstance().verifyInstalled()

        // Font height from ascent to descent, used when the attribute is missing.
        val defSize = paint.fontMetrics.run { descent - ascent }

        emojiSize = attrs?.let { a ->
            context.obtainStyledAttributes(a, R.styleable.EmojiChip).run {
                try {
                    getDimension(R.styleable.EmojiChip_emojiSize, defSize)
                } finally {
                    // Calling recycle in finally releases the TypedArray even if reading fails.
                    recycle()
                }
            }
        } ?: defSize
        // Reapplies the text now that emojiSize is resolved.
        setText(text)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun setEmojiSizeRes(res: Int, refresh: Boolean) {
        emojiSize = resources.getDimensionPixelSize(res).toFloat()
        // The text is reassigned, and the emoji redrawn, only when refresh is true.
        if (refresh) text = text
    }

    override fun setEmojiSize(@Px pixels: Int, refresh: Boolean) {
        emojiSize = pixels.toFloat()
        if (refresh) text = text
    }

    override fun getEmojiSize() = emojiSize

    override fun setEmojiSize(@Px pixels: Int) {
        emojiSize = pixels.toFloat()
        text = text
    }

    override fun setEmojiSizeRes(res: Int) {
        emojiSize = resources.getDimensionPixelSize(res).toFloat()
        text = text
    }

    @CallSuper
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Edit mode skips emoji replacement, matching the init check that skips EmojiManager
        // verification.
        if (isInEditMode) {
            super.setText(text, type)
            return
        }
        val value = SpannableStringBuilder(text ?: "")
        val defSize = paint.fontMetrics.run { descent - ascent }

        // A size of 0 uses the font height; this also covers setText calls from the Chip
        // constructor, which run before emojiSize is initialized.
        EmojiManager.getInstance().replaceWithImages(
            context,
            value,
            if (emojiSize == 0f) defSize else emojiSize,
        )

        super.setText(value, type)
    }
}
