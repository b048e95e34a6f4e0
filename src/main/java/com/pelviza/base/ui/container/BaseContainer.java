package com.pelviza.base.ui.container;

import android.util.SparseArray;

import com.pelviza.base.ui.adapter.BaseHolderContainer;

/**
 * A section of a BaseMixAdapter list under the name the discover and bargain screens use:
 * CardHolderBuilder builds one; the section classes pass its settings on to this constructor and
 * implement AdapterContainer to create and bind their rows.
 *
 * @param <T> type of the data items
 */
public class BaseContainer<T> extends BaseHolderContainer<T> {

    public BaseContainer(SparseArray<T> data, int itemViewType, int index, boolean header,
                         int headerViewType, boolean footer, int footerViewType) {
        super(data, itemViewType, index, header, headerViewType, footer, footerViewType);
    }
}
