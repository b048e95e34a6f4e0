/*
 * Concrete binding for item_left_text that finds its four views once during construction and then
 * tracks one dirty bit. sViewsWithIds gives each view id an index into the array that mapBindings
 * fills, with index 0 for the root LinearLayout. The private constructor casts the entries into
 * the base class fields, attaches the binding to the root and calls invalidateAll, which sets the
 * bit and requests a rebind. executeBindings only clears the bit, because the class holds no
 * variables or observed fields.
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

public class ItemLeftTextBindingImpl extends ItemLeftTextBinding  {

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
        // tv_time at 1 and tv_content at 4 must stay in step with the casts below, which pass
        // bindings[4] as tvContent and bindings[1] as tvTime.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_avt, 2);
        sViewsWithIds.put(R.id.ll_body, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }


    public ItemLeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: index 0 for the root plus indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLeftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any later invalidation sets the same single bit, and requestRebind schedules
                // executeBindings to clear it.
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
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
