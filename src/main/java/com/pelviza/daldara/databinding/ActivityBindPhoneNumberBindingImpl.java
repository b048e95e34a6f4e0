/*
 * Concrete binding for activity_bind_phone_number, which holds views but evaluates no expressions.
 * The constructor has ViewDataBinding.mapBindings fill an 11-slot array, with slot 0 for the root
 * ConstraintLayout and slots 1 to 10 for the ids in sViewsWithIds. It then casts those slots into
 * the parent constructor. A dirty-flag long, read and written under the instance lock, records
 * whether a rebind is pending, and executeBindings only clears it.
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

public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indices the constructor reads back. Changing one without the
        // matching cast below hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_exit, 1);
        sViewsWithIds.put(R.id.gl_horizontal_gold, 2);
        sViewsWithIds.put(R.id.gl_vertical_gold, 3);
        sViewsWithIds.put(R.id.gl_top_horizontal_gold, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.bt_next, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBindPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no variables; that is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then attaches this binding to the root so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag this binding uses; this
                // also replaces the all-ones starting value.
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
        // Any id is accepted and nothing is stored, as the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
