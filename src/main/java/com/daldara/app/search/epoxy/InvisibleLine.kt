/*
 * An empty row with no children, so at wrap height it measures zero tall.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvisibleLine(context: Context) : FrameLayout(context) {
}
