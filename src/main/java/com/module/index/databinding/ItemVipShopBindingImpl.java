/*
 * Concrete binding for the item_vip_shop layout. Its public constructor lets
 * ViewDataBinding.mapBindings walk the root and place each view with a listed id into a 16-slot
 * array, at the index given by sViewsWithIds, with the root at index 0. The private constructor
 * then hands those slots to the abstract class's fields. setVariable, onFieldChange and
 * executeBindings write no values, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class ItemVipShopBindingImpl extends ItemVipShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 15 must match the positions the constructor reads. For example,
        // R.id.iv_cover is slot 5, and bindings[5] becomes ivCover, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_discount_title, 1);
        sViewsWithIds.put(R.id.v_vip_divider, 2);
        sViewsWithIds.put(R.id.tv_discount_title, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_discount_tips, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.tv_vip_title, 11);
        sViewsWithIds.put(R.id.ll_discount, 12);
        sViewsWithIds.put(R.id.tv_vip_discount_tip, 13);
        sViewsWithIds.put(R.id.tv_discount, 14);
        sViewsWithIds.put(R.id.tv_min_discount, 15);
    }
    /**
     * Starts at -1L, all bits set, until invalidateAll in the constructor sets it to 0x1L. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVipShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVipShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag first; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent calls to invalidateAll,
        // hasPendingBindings and executeBindings.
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
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no field change leads to a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        return;
    }
}
