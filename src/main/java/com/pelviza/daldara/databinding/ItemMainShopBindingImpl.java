/*
 * Builds the concrete binding for item_main_shop. The public constructor maps the view tree once
 * into a 22-slot array, and the private one passes slots 1 to 21, cast in order, to the parent
 * constructor and keeps slot 0 as the root LinearLayout. The layout has no variables or observed
 * fields, so after construction the only work is the dirty-flag round. invalidateAll sets 0x1 and
 * requests a rebind, executeBindings sets 0, and hasPendingBindings reports any non-zero value,
 * all under the instance lock.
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
public class ItemMainShopBindingImpl extends ItemMainShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first. The constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries follow alphabetical id order, not screen position. Each value is the slot that
        // the matching cast below reads; for example, tv_price is 17, so bindings[17] is cast to
        // TextView as the seventeenth view argument.
        sViewsWithIds.put(R.id.cv_item, 1);
        sViewsWithIds.put(R.id.iv_line, 2);
        sViewsWithIds.put(R.id.iv_question, 3);
        sViewsWithIds.put(R.id.ll_discount, 4);
        sViewsWithIds.put(R.id.ll_extra, 5);
        sViewsWithIds.put(R.id.ll_heart_election, 6);
        sViewsWithIds.put(R.id.rv_extra_images, 7);
        sViewsWithIds.put(R.id.sdv_cover, 8);
        sViewsWithIds.put(R.id.sdv_extra_avatar, 9);
        sViewsWithIds.put(R.id.sdv_label, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_category, 12);
        sViewsWithIds.put(R.id.tv_discount, 13);
        sViewsWithIds.put(R.id.tv_extra_title, 14);
        sViewsWithIds.put(R.id.tv_heart_election, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_reserve, 18);
        sViewsWithIds.put(R.id.tv_subsidy_discount, 19);
        sViewsWithIds.put(R.id.tv_want, 20);
        sViewsWithIds.put(R.id.tv_want_number, 21);
    }

    public ItemMainShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 for the root plus the 21 ids above. Slots whose ids are absent from the
        // inflated tree stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemMainShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument must be the CardView from slot 1. Types repeat in slots 8 to 10
        // (three drawee views) and 11 to 21 (eleven TextViews), so ordering mistakes there
        // compile.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so the root
        // can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field whose change
        // needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
