package com.pelviza.base.ui.adapter;

import android.util.SparseArray;

/**
 * The list adapter of BaseGroupAdapter sections: a BaseMixAdapter under the name the shop and
 * order screens use. The sections must be keyed 0 to size-1, each with its key as index.
 */
public class DelegateAdapter extends BaseMixAdapter {

    public DelegateAdapter(SparseArray<? extends BaseHolderContainer> groups) {
        super(groups);
    }
}
