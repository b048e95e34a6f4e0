/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x default load-more row (library not served on
 * Maven Central): a spinner while a page loads, a retry line on failure and an end line, from the
 * layout stub_load_more.
 */
package com.chad.library.adapter.base.loadmore;

import com.pelviza.daldara.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.stub_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.stub_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.stub_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.stub_load_more_end;
    }
}
