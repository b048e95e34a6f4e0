/*
 * Concrete binding for activity_discount_order_confirm, with one string variable and no observed
 * fields. The constructor maps 31 slots (the root plus 30 identified views), wraps the app bar
 * slot in its own binding, tags the root and invalidates. Rebinds only clear the dirty flags. The
 * title reaches the screen only through setTitle, which writes through to the app bar binding
 * directly.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding with no variables: slot 0 is the root, the other slots the views with ids.
 */
public class ActivityDiscountOrderConfirmBindingImpl extends ActivityDiscountOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar sits here as an ordinary identified view rather than in an include table, so
        // slot 1 is a raw View that the constructor wraps with bind.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.edt_price, 3);
        sViewsWithIds.put(R.id.et_amount, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.rg_pay_method, 6);
        sViewsWithIds.put(R.id.rg_pay_type, 7);
        sViewsWithIds.put(R.id.switch_vault, 8);
        sViewsWithIds.put(R.id.tv_actual_price, 9);
        sViewsWithIds.put(R.id.tv_back_reserve, 10);
        sViewsWithIds.put(R.id.tv_common_reserve, 11);
        sViewsWithIds.put(R.id.tv_coupon_discount, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_discount, 14);
        sViewsWithIds.put(R.id.tv_discounted_price, 15);
        sViewsWithIds.put(R.id.tv_instructions, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_per, 18);
        sViewsWithIds.put(R.id.tv_person, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_platform_service_cost, 21);
        sViewsWithIds.put(R.id.tv_refund_rule, 22);
        sViewsWithIds.put(R.id.tv_refund_rule_bottom, 23);
        sViewsWithIds.put(R.id.tv_reminder, 24);
        sViewsWithIds.put(R.id.tv_saved, 25);
        sViewsWithIds.put(R.id.tv_start_time, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tv_total_price, 28);
        sViewsWithIds.put(R.id.tv_vault_rule, 29);
        // Slots run from 1 to 30, so mapBindings below needs a count of 31 to leave slot 0 for the
        // root; a new id would take slot 31 and raise the count.
        sViewsWithIds.put(R.id.tv_week, 30);
    }

    public ActivityDiscountOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityDiscountOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows both the slot order of the id table above and the parameter order of
        // the parent constructor. If a view's type does not match its slot, construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , LibraryIncludeAppbarBaseBinding.bind((View) bindings[1])
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then tags the
        // root with this binding so that a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because there are no observed fields. Invalidating here
                // leaves the app bar binding untouched.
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
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // Applied at once rather than on the next rebind, so mTitle and the app bar match after
        // this call even before executeBindings runs.
        appbarLayout.setTitle(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no views; after this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
