package com.pelviza.base.ui.adapter;

import android.util.SparseArray;

/**
 * A section of a DelegateAdapter list: a BaseHolderContainer under the name the shop and order
 * screens use. ItemDataBuilder builds one; the section classes pass its settings on to this
 * constructor and implement ItemBinder to create and bind their rows.
 *
 * @param <T> type of the data items
 */
public class BaseGroupAdapter<T> extends BaseHolderContainer<T> {

    public BaseGroupAdapter(SparseArray<T> data, int itemViewType, int index, boolean header,
                            int headerViewType, boolean footer, int footerViewType) {
        super(data, itemViewType, index, header, headerViewType, footer, footerViewType);
    }
}
