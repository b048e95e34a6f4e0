/*
 * A centered end-of-list row with fixed text, set once in init; no prop can change it.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class NoMoreContentView(context: Context) : AppCompatTextView(context) {
    init {
        text = "- 没有更多啦 -"
        gravity = Gravity.CENTER
    }
}
