/*
 * Builds the data binding for the create-vault dialog layout. The constructor maps the view tree
 * into a five-slot array by id, hands four typed views to the superclass constructor, tags the
 * root with this binding and leaves a rebind pending. The dirty flag is the only mutable state and
 * is always touched under this object's lock. invalidateAll sets it, executeBindings clears it
 * without updating any view, and hasPendingBindings reports whether it is still set.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class DialogFirstCreateVaultBindingImpl extends DialogFirstCreateVaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; the four mapped ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_confirm, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFirstCreateVaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFirstCreateVaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, R.id.tv_content maps to slot 2, so bindings[2]
        // becomes the TextView passed last. R.id.iv_confirm must be a SimpleDraweeView, or the
        // cast throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set so that the first rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings use.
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
        // No variable is kept for any id; true is returned regardless of the arguments.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind updates no views; it only resets the flag so that no binding is reported
            // as pending.
            mDirtyFlags = 0;
        }
    }
}
