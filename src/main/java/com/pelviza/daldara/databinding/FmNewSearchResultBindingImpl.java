/*
 * Supplies the concrete binding for the search result layout, which has no binding variables or
 * observed fields. The constructor maps the view tree into an eight-slot array using the
 * id-to-index table, hands slots 1 to 7 to the base class and marks the binding dirty. mDirtyFlags
 * is the only mutable state: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Every read and write of it
 * synchronizes on this instance.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public class FmNewSearchResultBindingImpl extends FmNewSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a new instance reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Index 0 is left for the root, so the views are numbered from 1. The size of 8 passed to
        // mapBindings covers the root plus these seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_banner, 1);
        sViewsWithIds.put(R.id.ll_screen, 2);
        sViewsWithIds.put(R.id.tv_hot, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_new, 5);
        sViewsWithIds.put(R.id.srl_layout, 6);
        sViewsWithIds.put(R.id.rv_result, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so running bindings only clears the dirty state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no variable field exists to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no other flag records what changed. requestRebind then
            // leads to executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FmNewSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmNewSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the numbering in sViewsWithIds, not parameter order: rvResult is slot 7 and
        // srlLayout is 6, while tvNew is 5 and tvTotal is 4.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
