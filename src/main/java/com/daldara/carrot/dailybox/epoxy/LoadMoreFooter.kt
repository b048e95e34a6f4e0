/*
 * Footer row placed at the end of the list. Binding it calls the load-more callback, so the next
 * page is requested when the footer appears. hasMore switches the footer between a loading
 * indicator and a finished marker.
 */
package com.daldara.carrot.dailybox.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.daldara.carrot.databinding.EpoxyLoadMoreFooterBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoadMoreFooter @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private val binding =
        EpoxyLoadMoreFooterBinding.inflate(LayoutInflater.from(context), this)

    // Invoked whenever the footer is bound, which triggers loading the next page.
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setOnLoadMore(onLoadMore: (() -> Unit)?) {
        // A null callback binds without requesting anything.
        onLoadMore?.invoke()
    }

    @ModelProp
    fun setHasMore(hasMore: Boolean) {
        // The two views are set to opposite states, so exactly one of them is visible.
        binding.finished.visibility = if (!hasMore) { View.VISIBLE } else { View.GONE }
        binding.loading.visibility = if (!hasMore) { View.GONE } else { View.VISIBLE }
    }
}
