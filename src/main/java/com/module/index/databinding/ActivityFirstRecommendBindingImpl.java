/*
 * Finds the two id'd views of activity_first_recommend in an inflated tree, hands them to the
 * abstract binding, then only tracks whether a rebind is pending. The public constructor asks
 * ViewDataBinding.mapBindings for a three-slot array keyed by sViewsWithIds, and the private
 * constructor casts slots 1 and 2 into the fields. The layout has no variables or observed fields,
 * so executeBindings writes nothing to the views and just clears mDirtyFlags.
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
 * Binding of activity_first_recommend; it has no variables, so it only tracks a pending flag.
 */
public class ActivityFirstRecommendBindingImpl extends ActivityFirstRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.recommend_list, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
  }
  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it to
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityFirstRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFirstRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first pass still runs through
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
