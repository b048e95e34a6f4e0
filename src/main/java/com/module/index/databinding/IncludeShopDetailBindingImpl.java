/*
 * Concrete binding for the shop detail layout, which has no variables or observable fields. A
 * static table gives each of ten view ids its slot in the array that mapBindings fills, with the
 * root in slot 0. The public constructor maps the tree and passes each slot to the base
 * constructor. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.index.R;

public class IncludeShopDetailBindingImpl extends IncludeShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 belong to child ids and slot 0 to the root, which is why mapBindings is
        // asked for an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_cuisine, 3);
        sViewsWithIds.put(R.id.tv_average, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_call, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.rv_article, 10);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IncludeShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IncludeShopDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indexes come from sViewsWithIds; e.g. iv_call is slot 8 and becomes call, iv_close is
        // slot 1 and becomes close, and rv_article is slot 10 and becomes articles.
        super(bindingComponent, root, 0,
            (ImageView) bindings[8],
            (ImageView) bindings[1],
            (ImageView) bindings[6],
            (RelativeLayout) bindings[0],
            (RecyclerView) bindings[10],
            (TextView) bindings[7],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (View) bindings[9]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // it can be fetched from the view later.
        this.rootLayout.setTag(null);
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
        // 布局无 variable, 一律返回 true
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the dirty flags,
        // which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
