package com.pelviza.base.ui.container;

import android.util.SparseArray;

/**
 * Builds a BaseContainer from its data, the view type of its items and its key in the adapter's
 * container array. A container has no header or footer until it shows one.
 *
 * @param <T> type of the data items
 */
public class CardHolderBuilder<T> {

    private final SparseArray<T> data;
    private final int itemViewType;
    private final int index;

    @SuppressWarnings("unchecked")
    public CardHolderBuilder(SparseArray<? extends T> data, int itemViewType, int index) {
        this.data = (SparseArray<T>) data;
        this.itemViewType = itemViewType;
        this.index = index;
    }

    public BaseContainer<T> build() {
        return new BaseContainer<>(data, itemViewType, index, false, 0, false, 0);
    }
}
