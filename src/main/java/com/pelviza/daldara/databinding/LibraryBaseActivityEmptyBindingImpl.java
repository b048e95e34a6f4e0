/*
 * Concrete binding for library_base_activity_empty that nests the app-bar include as a contained
 * child binding. Construction maps four view slots, registers the child and invalidates both this
 * binding and the child. The child's change notifications arrive through onFieldChange and set bit
 * 0x1. executeBindings clears this binding's flags and then runs the child's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner all cascade to the child, so parent and
 * child stay in step.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class LibraryBaseActivityEmptyBindingImpl extends LibraryBaseActivityEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included app bar, and 2 and 3 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0 and its binding is placed in slot 1, built from
        // library_include_appbar_base.
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new SparseIntArray();
        // sdv_item goes to slot 2 and tv_empty to slot 3, matching the casts below.
        sViewsWithIds.put(R.id.sdv_item, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public LibraryBaseActivityEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LibraryBaseActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed field, which is localFieldId 0 for the
        // app-bar child.
        super(bindingComponent, root, 1
            , (LibraryIncludeAppbarBaseBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            );
        // Hooks the child up so its changes are reported to onFieldChange with localFieldId 0.
        setContainedBinding(this.appbarBase);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, separate from the 0x1 bit raised by app-bar
                // changes.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh covers the included layout.
        appbarBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (appbarBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setBarTitle; a non-String value there throws ClassCastException.
        if (1 == variableId) {
            setBarTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarTitle(@Nullable String BarTitle) {
        // Only the field is assigned; no dirty bit is set here.
        this.barTitle = BarTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(LibraryIncludeAppbarBaseBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true reports the change as handled, and the base class then
                        // schedules a rebind.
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
        // Runs the child's pending bindings within the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(appbarBase);
    }

    /**
     * The all-ones start value is overwritten with 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both observe with one lifecycle.
        appbarBase.setLifecycleOwner(lifecycleOwner);
    }
}
