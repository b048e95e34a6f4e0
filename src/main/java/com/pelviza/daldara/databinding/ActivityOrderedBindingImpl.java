/*
 * Concrete binding for the ordering layout, with a LinearLayout root, one included app bar and
 * fifteen id-bearing views, and no values of its own to bind. mapBindings builds a 17-slot array:
 * the root at 0, the include's binding at 1 and the mapped views at 2 to 16. The private
 * constructor casts these into the parent in parameter order. The include is watched as local
 * field 0, and invalidation, pending checks, execution and the lifecycle owner are all forwarded
 * to it, so a rebind here also rebinds the app bar.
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
public class ActivityOrderedBindingImpl extends ActivityOrderedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Sized 17 to match the bindings array. Only index 0, the root, has an include, and its
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.calendar_view, 3);
        sViewsWithIds.put(R.id.cb_agree, 4);
        sViewsWithIds.put(R.id.et_nickname, 5);
        sViewsWithIds.put(R.id.iv_last_month, 6);
        sViewsWithIds.put(R.id.iv_next_month, 7);
        sViewsWithIds.put(R.id.ll_choose_date, 8);
        sViewsWithIds.put(R.id.ll_selected_date, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.tv_reselect_date, 11);
        sViewsWithIds.put(R.id.tv_selected_date, 12);
        sViewsWithIds.put(R.id.tv_tab_choose_date, 13);
        sViewsWithIds.put(R.id.tv_tab_selected_date, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_usage_period, 16);
    }

    public ActivityOrderedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the root, the include and the fifteen ids mapped above, and the ids
        // at slots 2 to 16 must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityOrderedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (calendar.view.CalendarView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Makes the app bar a child of this binding, so the two are rebound together.
        setContainedBinding(this.appbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just past the one reserved for local field 0 and marks a full rebind.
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
        // This binding's own flags are checked first, and even when they are 0, a dirty app bar
        // still makes this binding pending.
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
        // Passing the owner down keeps the nested binding tied to the same lifecycle as this one.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change: mark its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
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
        // Executes the app bar's pending bindings after clearing this binding's flags, since this
        // binding has nothing of its own to set.
        executeBindingsOn(appbarLayout);
    }
}
