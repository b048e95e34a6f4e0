/*
 * Concrete binding for activity_my_benefits. It maps the inflated view tree into a 20-slot array,
 * casts each slot into the matching field of ActivityMyBenefitsBinding and links the included app
 * bar binding as a child. Dirty state lives in mDirtyFlags and is guarded by synchronized(this).
 * invalidateAll and a whole-object change of the app bar set bits; hasPendingBindings reads them
 * together with the child's own state; executeBindings clears them and runs the child's bindings.
 * No variable of its own is ever read, so binding work amounts to forwarding to appbarLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class ActivityMyBenefitsBindingImpl extends ActivityMyBenefitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root. The root's include of library_include_appbar_base puts that
        // binding in slot 1, and sViewsWithIds below fills slots 2 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an array slot, matched by a cast in the private constructor. For example,
        // cv_black goes to slot 2, which is cast to CardView and stored as blackCard.
        sViewsWithIds.put(R.id.cv_black, 2);
        sViewsWithIds.put(R.id.rl_card, 3);
        sViewsWithIds.put(R.id.tv_income_title, 4);
        sViewsWithIds.put(R.id.tv_income_total, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.tv_today_income_title, 8);
        sViewsWithIds.put(R.id.tv_today_income, 9);
        sViewsWithIds.put(R.id.tv_invite_title, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.ll_pay, 13);
        sViewsWithIds.put(R.id.ll_protocol, 14);
        sViewsWithIds.put(R.id.cb_check, 15);
        sViewsWithIds.put(R.id.tv_save_album, 16);
        sViewsWithIds.put(R.id.v_pay_divider, 17);
        sViewsWithIds.put(R.id.tv_pay, 18);
        sViewsWithIds.put(R.id.iv_customer, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 20-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the single observed child, appbarLayout, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Links the included binding to this one as its contained child.
        this.setContainedBinding(this.appbarLayout);
        // Keeps the root RelativeLayout from slot 0 and clears its tag; setRootTag then records
        // this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags rather than ORing into them, so afterwards only bit 1
        // (0x2) is set. The child is then invalidated too, before requestRebind schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set, otherwise defers to the included binding.
        // The lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarLayout, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records the app bar change, and returning true reports that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being inspected. The whole pass is running the app
            // bar's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
