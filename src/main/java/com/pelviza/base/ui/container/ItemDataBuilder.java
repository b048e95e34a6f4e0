package com.pelviza.base.ui.container;

import android.util.SparseArray;

import com.pelviza.base.ui.adapter.BaseGroupAdapter;

/**
 * Builds a BaseGroupAdapter section from its data, the view type of its items and its key in the
 * adapter's array, with an optional header and footer row of their own view types.
 *
 * @param <T> type of the data items
 */
public class ItemDataBuilder<T> {

    private final SparseArray<T> data;
    private final int itemViewType;
    private final int index;
    private boolean header;
    private int headerViewType;
    private boolean footer;
    private int footerViewType;

    @SuppressWarnings("unchecked")
    public ItemDataBuilder(SparseArray<? extends T> data, int itemViewType, int index) {
        this.data = (SparseArray<T>) data;
        this.itemViewType = itemViewType;
        this.index = index;
    }

    public ItemDataBuilder<T> setHeader(boolean header, int headerViewType) {
        this.header = header;
        this.headerViewType = headerViewType;
        return this;
    }

    public ItemDataBuilder<T> setFooter(boolean footer, int footerViewType) {
        this.footer = footer;
        this.footerViewType = footerViewType;
        return this;
    }

    public ItemDataBuilder<T> withHeader(boolean header, int headerViewType) {
        return setHeader(header, headerViewType);
    }

    public ItemDataBuilder<T> withFooter(boolean footer, int footerViewType) {
        return setFooter(footer, footerViewType);
    }

    public BaseGroupAdapter<T> build() {
        return new BaseGroupAdapter<>(data, itemViewType, index, header, headerViewType, footer, footerViewType);
    }
}
