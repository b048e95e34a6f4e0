/*
 * Fills the abstract binding's view fields from an array that mapBindings builds by walking the
 * root. Slot 0 is the root, and sViewsWithIds gives the slot of every other view. The layout has
 * no variables and no observed fields, so the only state is mDirtyFlags, which marks a pending
 * rebind. invalidateAll sets it and requests a rebind; executeBindings just clears it.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 must match the casts in the private constructor; with the root at 0, the
        // array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_head, 1);
        sViewsWithIds.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.rv_media, 3);
        sViewsWithIds.put(R.id.tb_item, 4);
        sViewsWithIds.put(R.id.rv_detail, 5);
    }
    /**
     * Starts at -1, so the binding counts as pending even before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; rvDetail comes from slot 5 and rvMedia
        // from slot 3.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // the root.
        this.containerDetailItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
