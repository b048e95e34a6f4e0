/*
 * Connects the reservation confirmation layout to data binding, with a RelativeLayout root,
 * twenty-four mapped views and one included app bar. mapBindings walks the inflated tree into a
 * twenty-six-slot array, the private constructor casts each slot for the parent class, and
 * invalidateAll schedules the first pass. This binding has no expressions of its own: dirty bits
 * kept under this object's lock track only the app bar, and executeBindings hands the work to it.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReservationConfirmBindingImpl extends ActivityReservationConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Twenty-six slots hold the root at 0, the app bar binding at 1 and the mapped ids in
        // slots 2 to 25; every slot number put below must stay under this size.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The name, slot and layout arrays run in parallel: the include named
        // library_include_appbar_base inside slot 0 is bound into slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"library_include_appbar_base"},
                new int[] {1},
                new int[] {com.pelviza.daldara.R.layout.library_include_appbar_base});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.pelviza.daldara.R.id.tv_confirm, 2);
        viewIdMap.put(com.pelviza.daldara.R.id.ll_head, 3);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_name, 4);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_per, 5);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_instructions, 6);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_date, 7);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_week, 8);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_time, 9);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_discount, 10);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_tips, 11);
        viewIdMap.put(com.pelviza.daldara.R.id.ll_price, 12);
        // The EditText et_consume_money takes slot 13 and is the first view handed to the parent
        // constructor after the app bar.
        viewIdMap.put(com.pelviza.daldara.R.id.et_consume_money, 13);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_platform_service_cost, 14);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_actual_price_title, 15);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_actual_price, 16);
        viewIdMap.put(com.pelviza.daldara.R.id.ll_tel, 17);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_phone, 18);
        viewIdMap.put(com.pelviza.daldara.R.id.iv_phone, 19);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_phone_tips, 20);
        viewIdMap.put(com.pelviza.daldara.R.id.ll_pay, 21);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_pay_title, 22);
        viewIdMap.put(com.pelviza.daldara.R.id.rg_pay, 23);
        // The two radio buttons sit in slots 24 and 25, just after their RadioGroup in slot 23.
        viewIdMap.put(com.pelviza.daldara.R.id.rb_ali, 24);
        viewIdMap.put(com.pelviza.daldara.R.id.rb_wx, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityReservationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed here matches the twenty-six slots the static tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    private ActivityReservationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, grouped by view type, so slot 13 comes
        // before slot 19 and the TextViews run 16, 15, 2 and on. Swapping two casts of the same
        // type gives a field the wrong view, and swapping casts of different types fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.appbarLayout);
        // The root here is a RelativeLayout, so if the layout's top view changes type, this cast
        // fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it reaches into appbarLayout and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning outright discards any field bits and leaves 0x2 as the full-refresh
                // marker.
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock used by the writers in invalidateAll,
            // onAppbarFieldChange and executeBindings.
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
            // Every variableId yields true, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false and causes no rebind.
                return onAppbarFieldChange((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarFieldChange(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 records an app bar change; when true comes back, the caller in
                        // the library schedules the rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same owner.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means a change reported while the app bar rebinds
            // leaves a fresh bit for the next pass.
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
