/*
 * Fills the abstract phone-binding handle from a view tree and keeps the included app-bar binding
 * in step with it. The public constructor has mapBindings walk the tree into a six-slot array,
 * which the private constructor casts into the superclass fields. Slot 0 is the root LinearLayout,
 * slot 1 the included app bar, and slots 2 to 5 the views listed in sViewsWithIds. A long of dirty
 * bits records pending work: invalidateAll and app-bar changes set bits, and executeBindings
 * clears them and then runs the app bar's own pending bindings.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewBindPhoneBindingImpl extends ActivityNewBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six matches the array size passed to mapBindings; setIncludes says the view in slot 0
        // includes library_include_appbar_base, and that binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {com.pelviza.daldara.R.layout.library_include_appbar_base});
        // Maps each view id to its slot in the bindings array, so et_phone ends up in bindings[2]
        // and btn_bind in bindings[5]; these indices must agree with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelviza.daldara.R.id.et_phone, 2);
        sViewsWithIds.put(com.pelviza.daldara.R.id.et_psd, 3);
        sViewsWithIds.put(com.pelviza.daldara.R.id.btn_verification, 4);
        sViewsWithIds.put(com.pelviza.daldara.R.id.btn_bind, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Registers the app bar as a child binding, so its changes reach onFieldChange under
        // localFieldId 0, the single field slot reserved by passing 1 above.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root LinearLayout; setRootTag then stores this binding on
        // root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole binding; assigning instead of OR-ing also drops
                // a pending bit 0, since the app bar is invalidated on the next line anyway.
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
        // Work pending only in the included binding still counts, so this returns true even when
        // this binding's own flags are 0.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppbarFieldChanged((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarFieldChanged(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            // 0: all fields of the included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0 (appbar) and returns true to ask for a rebind; any fieldId
                        // other than 0 falls through and returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
