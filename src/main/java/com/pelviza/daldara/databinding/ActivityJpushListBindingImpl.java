/*
 * Concrete binding for activity_jpush_list whose only tracked state is the included app-bar
 * binding. mapBindings builds that nested binding into slot 1 and finds the RecyclerView for slot
 * 2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding, so the two stay in step, while this binding's own dirty bits only note that a
 * rebind is due.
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
 * Binding with no variables: slot 0 is the root, then the included layouts, then the views
 * with ids. Each included binding is one observed local field, in that order.
 */
public class ActivityJpushListBindingImpl extends ActivityJpushListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (0x1) records a change reported by the included binding; bit 1 (0x2) is set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Three slots: 0 is the root, 1 the included binding and 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the slot of the view that hosts the include, the root. The include is built
        // into slot 1 from library_include_appbar_base.
        sIncludes.setIncludes(0,
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_jpush, 2);
    }

    public ActivityJpushListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityJpushListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the single field bit, so a full invalidate stays distinct
            // from an include change (0x1).
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its views rebind together with the outer
        // layout.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this can return true while this
        // binding's own flags are 0.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change: mark its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Example: localFieldId 0 with fieldId 0 sets bit 1L << 0 = 0x1 and returns true. Any
            // other localFieldId or fieldId leaves the flags alone and returns false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing, so one executeBindings pass
        // covers both bindings.
        executeBindingsOn(appbarLayout);
    }
}
