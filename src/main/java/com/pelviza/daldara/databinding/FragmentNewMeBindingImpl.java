/*
 * Builds the concrete binding for the new-me layout. mapBindings fills a 25-slot array from the
 * root by the id-to-slot table, and the private constructor casts each slot to its view type.
 * Those views go to the superclass in its alphabetical argument order, which differs from the slot
 * order. Slot 0 is kept as the root CoordinatorLayout, and invalidateAll schedules a rebind that
 * only clears the dirty flag, since there are no variables or observed fields.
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
public class FragmentNewMeBindingImpl extends FragmentNewMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 24 follow this table's order, not the alphabetical order of the superclass
        // arguments, so the private constructor reads bindings out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.sdv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_slogan, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_grade, 7);
        sViewsWithIds.put(R.id.iv_sign, 8);
        sViewsWithIds.put(R.id.tv_sign_count, 9);
        sViewsWithIds.put(R.id.tv_follow, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.tv_liked, 12);
        sViewsWithIds.put(R.id.tv_bookmarked, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.tv_bargain_order, 15);
        sViewsWithIds.put(R.id.tv_reservation, 16);
        sViewsWithIds.put(R.id.tv_visit_order, 17);
        sViewsWithIds.put(R.id.tv_feedback_reward, 18);
        sViewsWithIds.put(R.id.tv_cooperation, 19);
        sViewsWithIds.put(R.id.tv_invitation, 20);
        sViewsWithIds.put(R.id.sdv_invitation, 21);
        sViewsWithIds.put(R.id.tb_item, 22);
        sViewsWithIds.put(R.id.tab_search, 23);
        sViewsWithIds.put(R.id.vp_item, 24);
    }

    public FragmentNewMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is root slot 0 plus 24 slots with ids; vp_item at slot 24 is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentNewMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot the table gave its id. For example, the third argument,
        // ivSign, reads bindings[8] because iv_sign maps to 8, and the fourth, sdvAvatar, reads
        // bindings[3]. Moving an entry in the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // The cast to CoordinatorLayout fails with ClassCastException if the layout's root has
        // another type.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field and the root tag are set, so the scheduled rebind runs on a
        // complete binding.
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
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
