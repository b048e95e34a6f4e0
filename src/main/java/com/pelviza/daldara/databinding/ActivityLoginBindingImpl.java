/*
 * Concrete binding for activity_login: one mapBindings pass gathers the root and six views into a
 * seven-slot array, and the private constructor casts each slot to its field type for the parent.
 * No variables or observable fields are bound, so the dirty flag only records a pending rebind,
 * which executeBindings clears.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

   @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // Slot numbers index the mapBindings array, with slot 0 being the root. For example,
        // bt_login_phone is stored at bindings[5] yet is passed first to the parent constructor.
        viewIdsMap.put(R.id.iv_exit, 1);
        viewIdsMap.put(R.id.gl_vertical_middle, 2);
        viewIdsMap.put(R.id.tv_agreement, 3);
        viewIdsMap.put(R.id.bt_login_wechat, 4);
        viewIdsMap.put(R.id.bt_login_phone, 5);
        viewIdsMap.put(R.id.tv_other_login, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding already counts as dirty before
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
}
private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Guideline) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
        // Associates this binding with the root view after the root's plain tag was cleared just
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // With zero local fields registered, nothing is observed, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
