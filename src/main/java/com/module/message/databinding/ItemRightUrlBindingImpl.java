/*
 * Binds an inflated chat item layout: the constructor maps 11 views into one array, casts each
 * slot into the typed fields of ItemRightUrlBinding, then marks the binding dirty. There are no
 * variables or observable fields, so a rebind pass only clears the dirty flags.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public class ItemRightUrlBindingImpl extends ItemRightUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is the root, so the
        // numbers start at 1 and mapBindings must allocate 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.ll_body, 2);
        sViewsWithIds.put(R.id.rl_image, 3);
        sViewsWithIds.put(R.id.rl_url, 4);
        sViewsWithIds.put(R.id.iv_url, 5);
        sViewsWithIds.put(R.id.tv_url_title, 6);
        sViewsWithIds.put(R.id.tv_url_content, 7);
        sViewsWithIds.put(R.id.iv_error, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.iv_avt, 10);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to bit 0 and executeBindings resets it to
     * 0, which is the only value for which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemRightUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemRightUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must follow the superclass constructor's parameter order. A local field
        // count of 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[8], (SimpleDraweeView) bindings[5], (LinearLayout) bindings[2], (ProgressBar) bindings[9], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on root so later bind
        // lookups on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, so hasPendingBindings sees a
        // value consistent with writes from invalidateAll and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variable id as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
