/*
 * Concrete binding for item_left_url that finds its seven views once at construction and then
 * keeps a single dirty bit. sViewsWithIds maps each view id to an index in the array that
 * mapBindings fills, with index 0 being the root LinearLayout. The private constructor casts those
 * entries into the base class fields, attaches the binding to the root and calls invalidateAll to
 * set the bit and request a rebind. With no variables or observed fields, executeBindings only
 * clears the bit, so hasPendingBindings is true just between an invalidation and the next
 * execution.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemLeftUrlBindingImpl extends ItemLeftUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the private constructor. tv_url_title at 6 feeds tvUrlTitle and
        // tv_url_content at 7 feeds tvUrlContent. They are passed as 7 then 6 because tvUrlContent
        // comes first among the parameters.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_avt, 2);
        sViewsWithIds.put(R.id.ll_body, 3);
        sViewsWithIds.put(R.id.rl_url, 4);
        sViewsWithIds.put(R.id.iv_url, 5);
        sViewsWithIds.put(R.id.tv_url_title, 6);
        sViewsWithIds.put(R.id.tv_url_content, 7);
    }


    public ItemLeftUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: the root at index 0 and indexes 1 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLeftUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.dirtyFlags = -1;
        // Index 0 holds the root LinearLayout; no id in the table uses it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No local fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
