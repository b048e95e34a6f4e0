/*
 * Concrete binding for the image-picker item layout, filled from the array that mapBindings
 * builds. setVariable, onFieldChange and executeBindings change no views. mDirtyFlags alone tracks
 * whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ItemFeedbackChooseImagesBindingImpl extends ItemFeedbackChooseImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so three slots are needed: the root, sdv_choose in slot 1 and
        // iv_delete in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_choose, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public ItemFeedbackChooseImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackChooseImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists ivDelete before sdvChoose, so bindings[2] (iv_delete) is passed
        // ahead of bindings[1] (sdv_choose).
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Removes the binding tag that the root carried for mapBindings.
        this.containerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is enough because executeBindings has nothing to update per field;
            // requestRebind schedules it.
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
        // Only resets the flags, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
