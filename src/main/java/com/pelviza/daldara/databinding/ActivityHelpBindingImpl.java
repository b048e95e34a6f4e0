/*
 * Concrete binding for activity_help that maps nine view slots, one of which holds the included
 * app-bar binding, and keeps that include in step with this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on appbarLayout, so a
 * rebind or lifecycle change here reaches the include as well. The include is also the single
 * observed field: a change to it sets bit 0 of mDirtyFlags through onFieldChange. executeBindings
 * clears the flags and then runs the include's pending bindings.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelviza.daldara.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 slots match the count passed to mapBindings. setIncludes(0, ...) places the
        // include inside the view in slot 0, which is the root, and stores its binding in slot 1
        // with layout library_include_appbar_base.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because the root and the include take slots 0 and 1.
        sViewsWithIds.put(R.id.rl_feedback, 2);
        sViewsWithIds.put(R.id.v_feedback_tag, 3);
        sViewsWithIds.put(R.id.iv_feedback, 4);
        sViewsWithIds.put(R.id.rl_bargain, 5);
        sViewsWithIds.put(R.id.rl_community, 6);
        sViewsWithIds.put(R.id.rl_other, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: field 0 is appbarLayout, the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LibraryIncludeAppbarBaseBinding) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[3]
            );
        // Marks appbarLayout as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The include is invalidated separately because its
                // flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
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
        // Pending bindings in the include count as pending here, even when this binding's own
        // flags are clear.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes data with the same lifecycle owner as this binding.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only case; any other localFieldId reports no change.
                return onAppbarLayoutChanged((LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarLayoutChanged(LibraryIncludeAppbarBaseBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0 and returns true, which marks the change as handled so a rebind
            // follows. Any other fieldId leaves the flags alone and returns false.
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the include's pending bindings execute as part of
        // this same pass.
        executeBindingsOn(appbarLayout);
    }
    // dirty flag; bit 0: appbarLayout changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
