/*
 * Concrete binding for activity_user_home_page. A static table maps each view id to a slot in the
 * array that mapBindings fills by walking the inflated hierarchy, and the private constructor
 * casts those slots into the parent's fields. The layout binds no variables or expressions, so the
 * dirty-flag methods only track whether a rebind is scheduled, and executeBindings just clears the
 * flag. Construction ends with invalidateAll, which requests the first rebind.
 */
package com.module.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

public class ActivityUserHomePageBindingImpl extends ActivityUserHomePageBinding  {

    /**
     * Null, so mapBindings sets up no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root view, which the constructor reads as
     * swipeRefresh.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.user_cover goes to slot 1, so bindings[1] becomes userCover; every
        // entry must line up with one cast below, and adding a view means both a new entry and a
        // larger count passed to mapBindings.
        sViewsWithIds.put(R.id.user_cover, 1);
        sViewsWithIds.put(R.id.coverMask, 2);
        sViewsWithIds.put(R.id.container_appbar, 3);
        sViewsWithIds.put(R.id.container_toolbar, 4);
        // R.id.main fills slot 5, which lands in the mainContainer field, so the id and the field
        // name differ.
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.iv_user_avt, 6);
        sViewsWithIds.put(R.id.ll_copy, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_number, 9);
        sViewsWithIds.put(R.id.tv_copy_number, 10);
        sViewsWithIds.put(R.id.countBox, 11);
        sViewsWithIds.put(R.id.followBox, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.fansBox, 14);
        sViewsWithIds.put(R.id.tv_fans, 15);
        sViewsWithIds.put(R.id.bookmarkBox, 16);
        sViewsWithIds.put(R.id.tv_like, 17);
        sViewsWithIds.put(R.id.follow, 18);
        sViewsWithIds.put(R.id.fl_user_msg, 19);
        sViewsWithIds.put(R.id.ll_user_msg, 20);
        sViewsWithIds.put(R.id.iv_user_gender, 21);
        sViewsWithIds.put(R.id.tv_user_city, 22);
        sViewsWithIds.put(R.id.tv_user_grade, 23);
        sViewsWithIds.put(R.id.tv_slogan, 24);
        sViewsWithIds.put(R.id.tb_item, 25);
        sViewsWithIds.put(R.id.statusPlaceholder, 26);
        sViewsWithIds.put(R.id.toolbarBg, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.iv_user_avt_sm, 29);
        sViewsWithIds.put(R.id.follow_sm, 30);
        sViewsWithIds.put(R.id.iv_share, 31);
        sViewsWithIds.put(R.id.tab_subject, 32);
        sViewsWithIds.put(R.id.vp_subject, 33);
    }
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root into 34 slots, indices 0 to 33, which is the highest table entry plus
     * one.
     */
    public ActivityUserHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, following parameter order rather
     * than slot order; the local field count is 0 because nothing is observed.
     */
    private ActivityUserHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // Clears the layout tag that mapBindings read from the root, which here is swipeRefresh
        // itself.
        this.swipeRefresh.setTag(null);
        // Stores this binding on root so DataBindingUtil can return it later for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there is nothing finer to track; any non-zero value,
                // including the initial -1L, means a rebind is pending.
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
        // The layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because there are no expressions to evaluate;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
