/*
 * Concrete binding for item_reservation_order with no variables and no observed fields, so its
 * only work is finding the views. The constructor asks mapBindings to walk the tree once into a
 * 19-slot array: slot 0 is the root, and slots 1 to 18 are the views listed in sViewsWithIds. It
 * then passes those slots to the parent constructor in field order. The dirty-flag methods share
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it as
 * nonzero, and executeBindings clears it. Every read and write of the flag happens under the
 * instance lock.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class ItemReservationOrderBindingImpl extends ItemReservationOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots decide which cast the
        // constructor applies; for example bt_order_state goes to 16, so btOrderState is
        // bindings[16]. Changing a number here without changing the constructor would hand the
        // wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_pay_time, 3);
        sViewsWithIds.put(R.id.v_head_divider, 4);
        sViewsWithIds.put(R.id.tv_meal_time_tips, 5);
        sViewsWithIds.put(R.id.tv_meal_time, 6);
        sViewsWithIds.put(R.id.tv_advance_pay_meal_tips, 7);
        sViewsWithIds.put(R.id.tv_advance_pay_meal, 8);
        sViewsWithIds.put(R.id.tv_use_limit_tips, 9);
        sViewsWithIds.put(R.id.tv_use_limit, 10);
        sViewsWithIds.put(R.id.tv_order_state_tips, 11);
        sViewsWithIds.put(R.id.tv_order_state, 12);
        sViewsWithIds.put(R.id.v_msg_divider, 13);
        sViewsWithIds.put(R.id.tv_countdown, 14);
        sViewsWithIds.put(R.id.tv_countdown_tips, 15);
        sViewsWithIds.put(R.id.bt_order_state, 16);
        sViewsWithIds.put(R.id.tv_cancel_order, 17);
        sViewsWithIds.put(R.id.v_item_divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReservationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 mapped slots. It must stay above
        // the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemReservationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag removes the layout marker used
        // during mapping, and setRootTag then stores this binding on the root so a later bind on
        // the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holding the lock prevents reading a half-updated value while another thread calls
            // invalidateAll or executeBindings.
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
        // There are no observed fields, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running a pass just clears the pending flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
