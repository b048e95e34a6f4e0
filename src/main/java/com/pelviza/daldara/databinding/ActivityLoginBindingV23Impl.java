/*
 * Second concrete binding for the activity_login layout, with the same id-to-slot map, field casts
 * and dirty-flag handling as ActivityLoginBindingImpl, so both expose identical views through
 * ActivityLoginBinding. As in that class, mapBindings fills a seven-slot array with the root at
 * slot 0, and executeBindings only resets the flag because the layout binds no variables.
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

public class ActivityLoginBindingV23Impl extends ActivityLoginBinding {

   @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.iv_exit, 1);
        viewIdsMap.put(R.id.gl_vertical_middle, 2);
        viewIdsMap.put(R.id.tv_agreement, 3);
        viewIdsMap.put(R.id.bt_login_wechat, 4);
        viewIdsMap.put(R.id.bt_login_phone, 5);
        viewIdsMap.put(R.id.tv_other_login, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ActivityLoginBindingV23Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
}
private ActivityLoginBindingV23Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The two Buttons come from slots 5 and 4 and the two TextViews from slots 3 and 6, matching the
// parent's parameter order rather than slot order.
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
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // executeBindings runs.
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
                // Any nonzero value, including the initial -1, counts as pending.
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
            // Clearing to zero is all a rebind does here, since no view receives bound values.
            this.dirtyFlags = 0;
        }
    }
}
