/*
 * Concrete binding for activity_invitation_code: a single mapBindings pass fills an array with the
 * root and the twelve views, and the private constructor casts each slot to its field type before
 * handing it to the parent. No variables or observable fields are bound, so the dirty flag records
 * only that a rebind was requested, and executeBindings merely clears it.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding {

   @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the mapBindings array. Slot 0 is the root, so the twelve
        // views fill slots 1 through 12, which is why 13 is passed as the array size.
        viewIdsMap.put(R.id.iv_exit, 1);
        viewIdsMap.put(R.id.tv_skip, 2);
        viewIdsMap.put(R.id.gl_horizontal_gold, 3);
        viewIdsMap.put(R.id.gl_vertical_gold, 4);
        viewIdsMap.put(R.id.gl_top_horizontal_gold, 5);
        viewIdsMap.put(R.id.tv_title, 6);
        viewIdsMap.put(R.id.ll_phone, 7);
        viewIdsMap.put(R.id.tv_number, 8);
        viewIdsMap.put(R.id.et_psd, 9);
        viewIdsMap.put(R.id.iv_psd, 10);
        viewIdsMap.put(R.id.v_divider, 11);
        viewIdsMap.put(R.id.bt_next, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ActivityInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsMap));
}
private ActivityInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The argument order follows the parent constructor, not slot order. For example, bt_next sits in
// slot 12 but is the first view argument, and the three Guidelines come from slots 3, 5 and 4.
super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (EditText) bindings[9]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty means hasPendingBindings reports true until executeBindings first runs.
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
        // The constructor registers zero local fields, so no observable change can reach this
        // method and none ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
