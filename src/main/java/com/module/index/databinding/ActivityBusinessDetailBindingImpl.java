/*
 * Concrete binding for activity_business_detail: it resolves seventeen views by id into numbered
 * slots, passes them to the parent constructor in slot order and then acts as a binding with
 * nothing to bind. Its one piece of state, mDirtyFlags, is written under the object's lock by
 * invalidateAll and executeBindings and read under the same lock by hasPendingBindings. The
 * constructor ends with invalidateAll, so every new instance requests a rebind.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Binding of activity_business_detail; it has no variables, so it only tracks a pending flag.
 */
public class ActivityBusinessDetailBindingImpl extends ActivityBusinessDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.fl_images, 3);
    sViewsWithIds.put(R.id.cv_item, 4);
    sViewsWithIds.put(R.id.iv_avt, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_info, 7);
    sViewsWithIds.put(R.id.tv_address, 8);
    sViewsWithIds.put(R.id.iv_call, 9);
    sViewsWithIds.put(R.id.activities, 10);
    sViewsWithIds.put(R.id.rv_activities, 11);
    sViewsWithIds.put(R.id.tb_item, 12);
    sViewsWithIds.put(R.id.rv_subject, 13);
    sViewsWithIds.put(R.id.layout_not_explored, 14);
    sViewsWithIds.put(R.id.sugar_box, 15);
    sViewsWithIds.put(R.id.shop_carrot_tutorial, 16);
    // The highest slot, 17, plus the root at 0, is why mapBindings below is sized 18.
    sViewsWithIds.put(R.id.carrot, 17);
  }
  private long mDirtyFlags = -1L;

  public ActivityBusinessDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings walks the view tree and fills an array of 18, with the root at index 0 and each
    // id at its mapped slot.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBusinessDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    // The line above drops the root's own tag; setRootTag then stores this binding on the root
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only dirty bit, as there are no variables to give their own bits.
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock, so the rebind is scheduled without holding it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to views; clearing the flag is all that marks the pass done.
      mDirtyFlags = 0;
    }
  }
}
