/*
 * Ties the reservation detail layout to data binding, with a LinearLayout root, thirty mapped
 * views and an included app bar. A static block fills the id-to-slot map and the include table
 * once per class. Each constructor call runs mapBindings into a thirty-two-slot array and casts
 * those slots into the parent's typed fields. State is one dirty-flag long locked on this, which
 * invalidateAll, hasPendingBindings, the app bar change callback and executeBindings all read or
 * write.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReservationDetailBindingImpl extends ActivityReservationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Thirty-two slots: the root at 0, the app bar at 1, and thirty ids in slots 2 to 31.
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        // The single include is nested in the root in slot 0 and bound to slot 1; no other slot
        // holds a binding.
        includedLayouts.setIncludes(0,
                new String[] {"library_include_appbar_base"},
                new int[] {1},
                new int[] {com.pelviza.daldara.R.layout.library_include_appbar_base});
        viewIdMap = new android.util.SparseIntArray();
        // rl_head, a RelativeLayout, takes slot 2 and is passed right after the three ImageViews
        // from slots 7, 6 and 19.
        viewIdMap.put(com.pelviza.daldara.R.id.rl_head, 2);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_name, 3);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_info, 4);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_address, 5);
        viewIdMap.put(com.pelviza.daldara.R.id.iv_navigation, 6);
        viewIdMap.put(com.pelviza.daldara.R.id.iv_call, 7);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_state, 8);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_meal_time_tips, 9);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_meal_time, 10);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_advance_pay_meal_tips, 11);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_advance_pay_meal, 12);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_use_limit_tips, 13);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_use_limit, 14);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_verification_code_tips, 15);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_verification_code, 16);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_verification_time_tips, 17);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_verification_time, 18);
        viewIdMap.put(com.pelviza.daldara.R.id.iv_verification, 19);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_order_price, 20);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_service_charge, 21);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_favourable_price, 22);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_amount_payable, 23);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_actual_amount, 24);
        // rl_refund takes slot 25 and is the second RelativeLayout argument, after rl_head.
        viewIdMap.put(com.pelviza.daldara.R.id.rl_refund, 25);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_refund_price, 26);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_order_number, 27);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_order_tel, 28);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_pay_time, 29);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_refund_rule, 30);
        // The last id, tv_refund, takes slot 31, the highest index the thirty-two-slot array
        // allows.
        viewIdMap.put(com.pelviza.daldara.R.id.tv_refund, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityReservationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 here agrees with the size given to IncludedLayouts in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIdMap));
    }
    private ActivityReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views grouped by type (ImageViews, then RelativeLayouts, then
        // TextViews), so slot order is lost; slot 24, tv_actual_amount, is the first TextView
        // passed. The 1 means only the app bar is observed.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Links the included app bar binding to this one as the binding that contains it.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the view can be traced back to it.
        setRootTag(root);
        // Invalidating last, after every field is set, requests the first binding pass for the app
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this only bit 0x2 is set, so executeBindings never sees the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is only asked when this object's own bits are zero.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, matching the count of 1 handed to the parent
                // constructor.
                return onAppbarFieldChange((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarFieldChange(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Any app bar field id other than 0 is ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the app bar as well, so both bindings observe with the
        // same owner.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags drop to zero before the app bar runs its own pending bindings, which are the
            // only work done here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
