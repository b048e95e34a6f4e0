/*
 * Concrete binding for head_user_article. It locates the root view plus nine id-tagged views and
 * hands them to the parent constructor. After that it only tracks whether a rebind is pending. The
 * layout has no variables or observable fields, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears the dirty flag. On construction it runs
 * mapBindings, passes the resulting array to the private constructor, records this binding on the
 * root, and marks everything dirty to request a first rebind.
 */
package com.module.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

public class HeadUserArticleBindingImpl extends HeadUserArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
     * slots 1 to 9 and mapBindings is asked for 10 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_self_subject_count, 1);
        sViewsWithIds.put(R.id.tv_subject_tab_latest, 2);
        sViewsWithIds.put(R.id.tv_subject_tab_near, 3);
        sViewsWithIds.put(R.id.container_poi, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_current_address, 7);
        sViewsWithIds.put(R.id.tv_switch_address, 8);
        sViewsWithIds.put(R.id.rv_category, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadUserArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeadUserArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the numbers in the table above, not by parameter order. For example,
        // containerPoi comes from slot 4 and llSelfSubjectCount from slot 1. Changing a number in
        // the table without matching it here puts the wrong view in a field, or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read, so the tag is free again. setRootTag then
        // records this binding on the root, so a later lookup from that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces any earlier value, including the all-ones starting value. Any
                // nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever watched and there is no
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind just resets the flag to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
