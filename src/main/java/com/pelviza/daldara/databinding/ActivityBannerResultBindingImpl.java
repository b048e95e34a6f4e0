/*
 * Concrete data binding for the banner result layout. It maps a view tree into three slots and
 * watches the included app bar as its only observed field. It keeps two dirty bits, 0x1 for an app
 * bar change and 0x2 for a full refresh, and each invalidation, pending check, lifecycle update
 * and binding pass also reaches the include. The layout has no expressions, so a pass only clears
 * the bits and runs the include's bindings.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class ActivityBannerResultBindingImpl extends ActivityBannerResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root LinearLayout, 1 is the included app bar, and 2 is container_main.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include hangs under slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBannerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBannerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the app bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Ties the include to this binding so it is rebound within this binding's passes.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass here, narrowing the all-ones flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include's flags are separate and need their own invalidation.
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
        // With no local bits set, pending work can still come from the include.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are dropped and true is returned.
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
            case 0 :
                return onChangeAppbarLayout((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field 0 of the include marks bit 0x1; other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions here: clearing the flags and running the include's bindings is the
            // whole pass.
            mDirtyFlags = 0;
        }
        // The include's bindings run after the lock is released.
        executeBindingsOn(appbarLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
