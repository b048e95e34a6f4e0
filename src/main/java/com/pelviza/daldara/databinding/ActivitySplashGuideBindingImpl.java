/*
 * Binds the guide layout's root and its ViewPager to ActivitySplashGuideBinding and runs a bind
 * cycle with nothing to write. A one-entry id table sends the pager to slot 1, and the root fills
 * slot 0. The constructor passes the pager up, clears the root's layout tag, registers the binding
 * on the root, and invalidates. A dirty flag then stays set until executeBindings clears it.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelviza.daldara.R;

public class ActivitySplashGuideBindingImpl extends ActivitySplashGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager's id goes to slot 1; slot 0 is reserved for the root, which the constructor's
        // count of 2 covers.
        sViewsWithIds.put(R.id.vp_item, 1);
    }

    public ActivitySplashGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root (tagged layout/activity_splash_guide_0), slot 1 the pager found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, so the root now holds this binding in
        // place of that tag.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variables exist on this binding, so any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the methods, but like any field initializer it runs right after super
     * returns, before the constructor's invalidateAll sets it to 1; 0xffffffffffffffffL is -1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
