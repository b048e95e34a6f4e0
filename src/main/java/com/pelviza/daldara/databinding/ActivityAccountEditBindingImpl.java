/*
 * Concrete data binding for the account edit layout, built from a view tree that already exists.
 * The static tables tell mapBindings which slot each view lands in, and the private constructor
 * hands those slots to the parent. Two dirty bits are kept, 0x1 for a change in the included app
 * bar and 0x2 for a full refresh. The layout has no expressions, so a binding pass only clears the
 * bits and forwards to the include; invalidation, pending checks and the lifecycle owner reach the
 * include as well.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviza.daldara.R;

public class ActivityAccountEditBindingImpl extends ActivityAccountEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: index 0 is the root LinearLayout, 1 is the included app bar, and 2 to 11 are
        // the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view at index 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        // Maps each view id to its slot; these views carry ids but have no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tel, 2);
        sViewsWithIds.put(R.id.tv_tel_title, 3);
        sViewsWithIds.put(R.id.tv_tel, 4);
        sViewsWithIds.put(R.id.ll_pwd, 5);
        sViewsWithIds.put(R.id.tv_pwd_title, 6);
        sViewsWithIds.put(R.id.tv_pwd, 7);
        sViewsWithIds.put(R.id.ll_wechat, 8);
        sViewsWithIds.put(R.id.tv_wechat_title, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAccountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 12-element array using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the app bar binding, which onFieldChange sees as field
        // 0. The casts follow the slot numbers: for example, bindings[5] is ll_pwd and
        // bindings[11] is tv_logout.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Marks the include as contained by this binding, so the include is rebound within this
        // binding's passes.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout gave the root view for mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 is left for changes in the included app bar.
            mDirtyFlags = 0x2L;
        }
        // The include keeps flags of its own, so it has to be invalidated separately.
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
        // When no local bit is set, the include may still have pending work.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and the value are ignored and every call
        // returns true.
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
                    // Only field 0 of the include sets bit 0x1 and returns true; any other field
                    // id returns false.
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
        // Runs the include's pending bindings after this binding's flags are cleared, outside the
        // lock.
        executeBindingsOn(appbarLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
