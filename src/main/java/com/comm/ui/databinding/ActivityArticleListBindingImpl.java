/*
 * Wires up the article list layout, whose root RelativeLayout includes base_appbar, and keeps the
 * nested app bar binding in step with this one. The included binding is observed as local field 0:
 * when it reports a change to all fields, onChangeAppbarLayout sets bit 0x1. invalidateAll sets
 * bit 0x2 and also invalidates the child. hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child as well.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;
import com.comm.ui.BR;

public class ActivityArticleListBindingImpl extends ActivityArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the base_appbar include at 1 inside slot 0's layout, and
        // five views with ids at 2 to 6, matching the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"base_appbar"}, new int[]{1}, new int[]{R.layout.base_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_community, 2);
        sViewsWithIds.put(R.id.ll_comment, 3);
        sViewsWithIds.put(R.id.et_comment, 4);
        sViewsWithIds.put(R.id.btn_at, 5);
        sViewsWithIds.put(R.id.btn_publish, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included app bar binding, so onFieldChange receives that binding's
        // changes as id 0.
        super(bindingComponent, root, 1
                , (com.comm.ui.databinding.BaseAppbarBinding) bindings[1]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers the app bar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any 0x1 bit is dropped, but any nonzero value still
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the app bar has work, even with this binding's flags at
        // 0.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppbarLayout((com.comm.ui.databinding.BaseAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(BaseAppbarBinding AppbarLayout, int fieldId) {
        // Only a whole-object change from the child marks this binding dirty; a specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing the flags, so a change in the child
        // ends in the child's own refresh.
        executeBindingsOn(appbarLayout);
    }
}
