/*
 * Draws its text with a strike-through line by OR-ing the strike-through flag into the text paint
 * at construction, keeping any flags already set.
 */
package com.module.index.support

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LineThroughTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
