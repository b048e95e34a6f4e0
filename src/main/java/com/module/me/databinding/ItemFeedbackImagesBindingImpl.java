/*
 * Concrete binding for item_feedback_images. Unlike the other bindings here, it passes the root
 * view itself, slot 0, up as the rootCard field, so it keeps no private root field. mapBindings
 * fills three slots: the root plus the two listed ids. The constructor clears the root's tag,
 * records the binding, and requests a first rebind. No variables exist, so rebinding only clears
 * the dirty flag.
 */
package com.module.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

public class ItemFeedbackImagesBindingImpl extends ItemFeedbackImagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Just the two image ids are listed, at slots 1 and 2. With the root at slot 0, that explains
     * the size of 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_choose, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public ItemFeedbackImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the root is also rootCard; slot 1 goes to chooseImage and slot 2
        // to deleteImage.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Because rootCard is the root view, its tag is cleared through the parent field before
        // this binding is recorded on it.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings turns true until the next
                // executeBindings.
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
        // There are no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
