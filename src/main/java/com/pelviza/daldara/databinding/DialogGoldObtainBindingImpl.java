/*
 * Builds the data binding for the gold-obtain dialog, whose root is a LinearLayout. Construction
 * maps views into a six-slot array by id, passes five typed views to the superclass constructor,
 * records the binding on the root and requests a rebind. Afterwards the dirty flag, guarded by
 * this object's lock, is the only thing that changes. executeBindings clears it without touching
 * any view, and hasPendingBindings reads it.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class DialogGoldObtainBindingImpl extends DialogGoldObtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0; the five mapped ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.tv_bind, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public DialogGoldObtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 spans slot 0 through slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGoldObtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in table order. For example, iv_close sits at slot 5
        // but goes first as the ImageView, and tv_title, at slot 1, goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The cast requires the root view to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that guards every read and write of the flag.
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
        // Any variableId is accepted and nothing is stored.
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
            // Only the flag changes, so after a rebind hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
