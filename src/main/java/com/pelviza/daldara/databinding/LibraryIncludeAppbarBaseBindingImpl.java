/*
 * Maps the app bar into two slots, the root and the toolbar, and tracks two dirty bits: 0x1 for a
 * changed title and 0x2 for a full invalidation. setTitle stores the value and raises 0x1.
 * executeBindings swaps the flags to zero under the lock and writes the toolbar title only on a
 * pass where 0x1 was set.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Puts the title variable on the toolbar when bindings run.
 */
public class LibraryIncludeAppbarBaseBindingImpl extends LibraryIncludeAppbarBaseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_item, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibraryIncludeAppbarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null includes and a size of 2, for the root at slot 0 and tb_item at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LibraryIncludeAppbarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tbItem, and the local field count is 0 since nothing is observed.
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // OR keeps a pending 0x2, so 0x2 becomes 0x3 and the next pass still applies the
            // title.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the title goes through setTitle.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setTitle during the pass raises 0x1 again for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null title is passed as is to Toolbar.setTitle.
            tbItem.setTitle(mTitle);
        }
    }
}
