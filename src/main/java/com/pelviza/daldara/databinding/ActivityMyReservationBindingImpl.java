/*
 * Concrete binding for activity_my_reservation. It maps the view tree into a five-slot array,
 * fills the parent's fields from it and pushes barTitle into the included app bar binding.
 * setBarTitle and a whole-object change of the app bar set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes a copy of those bits and clears them, then calls
 * appbarLayout.setTitle only if the title or invalidateAll bit was set. It then runs the app bar's
 * own pending bindings.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class ActivityMyReservationBindingImpl extends ActivityMyReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Its include of library_include_appbar_base puts that binding in slot
        // 1, and the id map fills slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_coupon, 2);
        sViewsWithIds.put(R.id.vp_coupon, 3);
        sViewsWithIds.put(R.id.iv_customer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the mapped array by slot: tab_coupon in slot 2 becomes couponTab, vp_coupon in
        // slot 3 becomes couponPager, and iv_customer in slot 4 becomes customerImage.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Links the app bar binding as contained by this one. Then the root from slot 0 is kept
        // and its tag cleared, and setRootTag records this binding on root.
        this.setContainedBinding(this.appbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. Because executeBindings tests 0x6, this forces the title to be
                // pushed on the next pass even if setBarTitle was never called.
                mDirtyFlags = 0x4L;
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
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the barTitle variable
        if (1 == variableId) {
            // A non-String value throws ClassCastException here. Any other id leaves variableSet
            // false, so the caller learns the id is not handled.
            setBarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarTitle(@Nullable java.lang.String BarTitle) {
        // The value is stored before the flag is set, so the pass requested below reads the new
        // title.
        this.mBarTitle = BarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that barTitle (id 1) changed; this is separate from the rebind
        // request that follows.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barTitle = mBarTitle;
        // 0x6 covers barTitle (0x2) and invalidateAll (0x4). For example, flags of 0x1 from an app
        // bar change alone give 0x1 & 0x6 = 0, so the title is not pushed again, while 0x2 gives
        // 0x2 and it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appbarLayout.setTitle(barTitle);
        }
        // Runs the included binding's pending work after the title has been handed to it.
        executeBindingsOn(appbarLayout);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): barTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
