/*
 * Concrete binding for epoxy_order_header, a layout with no variables and no observable fields.
 * The public constructor runs mapBindings over the view tree; sViewsWithIds tells it which array
 * slot each id'd view goes into, and the private constructor then casts those slots into the
 * parent's fields. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class EpoxyOrderHeaderBindingImpl extends EpoxyOrderHeaderBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 18. For example, R.id.cover maps to 1, and bindings[1] cast to
        // SimpleDraweeView later becomes the cover field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.bargainPrice, 4);
        sViewsWithIds.put(R.id.titleBargainPrice, 5);
        sViewsWithIds.put(R.id.originPrice, 6);
        sViewsWithIds.put(R.id.currentPrice, 7);
        sViewsWithIds.put(R.id.bargainOptions, 8);
        sViewsWithIds.put(R.id.titleBargainOptions, 9);
        sViewsWithIds.put(R.id.hintBargainOptions, 10);
        sViewsWithIds.put(R.id.coinBargain, 11);
        sViewsWithIds.put(R.id.coinCheck, 12);
        sViewsWithIds.put(R.id.coin_tip, 13);
        sViewsWithIds.put(R.id.hintCoinBargain, 14);
        sViewsWithIds.put(R.id.couponBargain, 15);
        sViewsWithIds.put(R.id.couponCheck, 16);
        sViewsWithIds.put(R.id.couponButton, 17);
        sViewsWithIds.put(R.id.paddingPlaceholder, 18);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are needed: slot 0 for the root plus the 18 mapped ids, so adding an id to
        // sViewsWithIds also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EpoxyOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // bargainOptions comes first but sits in slot 8. A wrong index here gives a
        // ClassCastException or a field bound to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.module.index.support.LineThroughTextView) bindings[6]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, since there are no variables or fields that
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields there is nothing observed whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 1.
     */
    private  long mDirtyFlags = -1L;
}
