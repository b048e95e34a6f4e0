/*
 * Shows a fixed error layout in an Epoxy list. It has no props or callbacks, so every instance
 * looks exactly like its inflated layout.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.pelviza.daldara.databinding.EpoxyErrorViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ErrorView(context: Context) : FrameLayout(context) {
    val binding = EpoxyErrorViewBinding.inflate(LayoutInflater.from(context))
        .also { addView(it.root) }
}
