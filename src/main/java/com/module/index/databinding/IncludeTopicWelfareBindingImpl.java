/*
 * Concrete binding for the topic welfare layout, which has no variables or observable fields.
 * mapBindings fills a three-slot array: the root in slot 0 and the ids in sViewsWithIds in slots 1
 * and 2. The constructor passes those slots to the base class and schedules one rebind.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the instance lock.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class IncludeTopicWelfareBindingImpl extends IncludeTopicWelfareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_topic_welfare, 2);
    }

    /**
     * -1 sets all bits, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeTopicWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTopicWelfareBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // tv_title is slot 1 and becomes title. tv_topic_welfare is slot 2 and becomes
        // content.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2]
            );
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
