/*
 * Concrete binding for epoxy_reservation_info, a layout with no variables and no observable
 * fields. The public constructor maps the view tree into a seven-slot array via sViewsWithIds,
 * then the private one casts each slot into the parent's fields and keeps the root LinearLayout.
 * mDirtyFlags marks a pending rebind, set by invalidateAll and cleared by executeBindings, which
 * has nothing else to do.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class EpoxyReservationInfoBindingImpl extends EpoxyReservationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6; R.id.customerName maps to 5 and
        // becomes the customerName field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservationContainer, 1);
        sViewsWithIds.put(R.id.reservationTitle, 2);
        sViewsWithIds.put(R.id.reservationValue, 3);
        sViewsWithIds.put(R.id.isReservation, 4);
        sViewsWithIds.put(R.id.customerName, 5);
        sViewsWithIds.put(R.id.customerPhone, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EpoxyReservationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root slot plus six mapped ids; this count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyReservationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: customerName, slot 5, comes first, and
        // reservationContainer, slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first pending rebind.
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = -1L;
}
