package com.module.index.util.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.module.index.R

/**
 * The list footer of this module: load_more_loading, with its loading, failed and end views.
 */
class CustomLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.load_more_loading

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
