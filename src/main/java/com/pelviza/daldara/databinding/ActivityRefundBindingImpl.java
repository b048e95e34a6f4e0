/*
 * Wires the refund screen layout to data binding. A static table maps thirteen view ids to fixed
 * slots, mapBindings fills a fifteen-slot array from the inflated tree, and the private
 * constructor passes each slot to the parent class as a typed view. The only observed piece is an
 * included app bar binding, so every rebind is forwarded to it. One dirty-flag word, guarded by
 * synchronizing on this, is set by invalidateAll and field changes, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Fifteen slots: slot 0 is the root LinearLayout, slot 1 is the included app bar binding,
        // and slots 2 to 14 hold the thirteen ids mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"library_include_appbar_base"},
                new int[] {1},
                new int[] {com.pelviza.daldara.R.layout.library_include_appbar_base});
        viewIdMap = new android.util.SparseIntArray();
        // Each put fixes where a view lands in the bindings array; tv_name, for instance, goes to
        // slot 3 and is the eighth view passed to the parent constructor.
        viewIdMap.put(com.pelviza.daldara.R.id.ll_content, 2);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_name, 3);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_time, 4);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_order_price, 5);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_service_charge, 6);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_favourable_price, 7);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_actual_amount, 8);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_refund_price, 9);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_refund_tip, 10);
        viewIdMap.put(com.pelviza.daldara.R.id.web_view, 11);
        viewIdMap.put(com.pelviza.daldara.R.id.cb_check, 12);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_check, 13);
        viewIdMap.put(com.pelviza.daldara.R.id.tv_confirm_refund, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ActivityRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the included app bar as field 0. The
        // casts follow the parent constructor's parameter order, not slot order, so slot 12 comes
        // right after slot 1.
        super(bindingComponent, root, 1
            , (com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) bindings[1]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.pelviza.core.view.other.NoScrollWebView) bindings[11]
            );
        // Links the included app bar binding to this one as its containing binding.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so after
                // construction only bit 0x2 is set.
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
        // Bindings count as pending while the included app bar still has work, even when this
        // object's flags are clear.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included app bar, the only field allowed by the count of 1
                // given to the parent.
                return onAppbarFieldChange((com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppbarFieldChange(com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // A change to the app bar's field 0 sets bit 0x1 and returns true, which
                        // makes the library schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on so that the included binding observes with it too.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; with no expressions of its own, this binding's only work is
            // running the app bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
