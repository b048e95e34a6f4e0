/*
 * Resolves the ten views of the VIP share dialog layout and passes them to DialogVipShareBinding,
 * reordered to match its parameter list. There are no variables and no observed fields, so the
 * only state is mDirtyFlags. The constructor calls invalidateAll, which sets a flag and requests a
 * rebind, and executeBindings clears that flag.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class DialogVipShareBindingImpl extends DialogVipShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_bottom, 1);
        sViewsWithIds.put(R.id.iv_wechat, 2);
        sViewsWithIds.put(R.id.iv_wecircle, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_wechat, 5);
        sViewsWithIds.put(R.id.tv_wecicle, 6);
        sViewsWithIds.put(R.id.tv_cover, 7);
        sViewsWithIds.put(R.id.iv_divider, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }

    public DialogVipShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVipShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // containerBottom comes first but is read from slot 1, while containerItem is read from
        // slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // containerItem is the inherited field, already set by the super call from slot 0. This
        // line clears the root view's plain tag before setRootTag attaches this binding to the
        // root.
        this.containerItem.setTag(null);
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
            // Resetting to zero is all that executeBindings does, so hasPendingBindings turns
            // false once the requested rebind has run.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
