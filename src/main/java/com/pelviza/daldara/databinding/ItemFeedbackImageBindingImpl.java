/*
 * Concrete binding for the feedback image item layout. mapBindings fills three slots, and the
 * constructor hands them to the base class. No variables or observed fields are handled, so
 * executeBindings only clears mDirtyFlags, the flag that invalidateAll sets and hasPendingBindings
 * reads.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ItemFeedbackImageBindingImpl extends ItemFeedbackImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so sdv_icon takes slot 1 and tv_desc takes slot 2, which gives the 3
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_icon, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    public ItemFeedbackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: root, icon, then description.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
