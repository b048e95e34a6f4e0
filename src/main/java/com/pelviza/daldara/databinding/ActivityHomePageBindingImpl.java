/*
 * Concrete binding for activity_home_page. The static table maps each view id to a slot in the
 * array that mapBindings fills by walking the view tree, and the constructor hands those slots to
 * the parent's fields. Because the layout has no variables or observables, the dirty flags only
 * record whether a rebind is pending, and executeBindings just clears them.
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
 * Binding with no variables: slot 0 is the root, the other slots the views with ids.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0, the root. The parent exposes it through getRoot rather than through a field.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 14 with no gaps, so together with the root the array needs 15
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_slogan, 6);
        sViewsWithIds.put(R.id.btn_personal, 7);
        sViewsWithIds.put(R.id.ll_follow, 8);
        sViewsWithIds.put(R.id.ll_fans, 9);
        sViewsWithIds.put(R.id.ll_liked, 10);
        sViewsWithIds.put(R.id.ll_bookmarked, 11);
        sViewsWithIds.put(R.id.tb_item, 12);
        sViewsWithIds.put(R.id.tab_search, 13);
        sViewsWithIds.put(R.id.vp_item, 14);
    }

    public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the fourteen ids in the table; the count must cover the highest
        // slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast reads the slot given in the table: for example,
        // R.id.btn_personal maps to 7, so bindings[7] becomes btnPersonal. The arguments follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root, so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, like hasPendingBindings and executeBindings, so reads and writes
        // of mDirtyFlags do not interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // Reports every variable id as accepted, though there are no variables and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
