package com.pelviza.base.ui.adapter;

import android.util.SparseArray;

/**
 * Builds a BaseHolderContainer from its data, the view type of its items and its key in the
 * adapter's container array; configure adds a header row. A container has no footer until
 * setFooterState shows one.
 *
 * @param <T> type of the data items
 */
public class ContainerBuilder<T> {

    private final SparseArray<T> data;
    private final int itemViewType;
    private final int index;
    private boolean header;
    private int headerViewType;

    @SuppressWarnings("unchecked")
    public ContainerBuilder(SparseArray<? extends T> data, int itemViewType, int index) {
        this.data = (SparseArray<T>) data;
        this.itemViewType = itemViewType;
        this.index = index;
    }

    public ContainerBuilder<T> configure(boolean header, int headerViewType) {
        this.header = header;
        this.headerViewType = headerViewType;
        return this;
    }

    public BaseHolderContainer<T> build() {
        return new BaseHolderContainer<>(data, itemViewType, index, header, headerViewType, false, 0);
    }
}
