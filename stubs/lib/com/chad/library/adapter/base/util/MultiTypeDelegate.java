/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x type delegate (library not served on Maven
 * Central), written from its callers: a BaseQuickAdapter given a delegate asks it for each item's
 * view type, and for the layout registered for that type.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        int layoutId = layouts.get(viewType, 0);
        if (layoutId == 0) {
            throw new IllegalStateException("no layout registered for item type " + viewType);
        }
        return layoutId;
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
