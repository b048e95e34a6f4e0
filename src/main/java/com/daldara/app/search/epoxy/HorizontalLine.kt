/*
 * A divider row for an Epoxy list that inflates its layout once and exposes nothing else.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.pelviza.daldara.databinding.EpoxyHorizontalLineBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class HorizontalLine(context: Context) : FrameLayout(context) {
    init {
        // The inflated layout is added to this view.
        EpoxyHorizontalLineBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
