/*
 * Builds the pay-success binding. It maps the inflated tree into a seven-slot array, casts slots 1
 * to 6 into the parent's fields, and keeps the ConstraintLayout root from slot 0. The constructor
 * then tags the root with the binding and calls invalidateAll. That schedules a pass in which
 * executeBindings only resets mDirtyFlags, so no view is changed by binding.
 */
package com.module.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class ActivityLuckyLionPaySuccessBindingImpl extends ActivityLuckyLionPaySuccessBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fixes each view's slot; for example, R.id.tv_select_order goes to slot 3, and the constructor
   * passes bindings[3] fourth to the parent, where it becomes selectOrderText.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_verification, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.tv_select_order, 3);
    sViewsWithIds.put(R.id.rl_comment, 4);
    sViewsWithIds.put(R.id.tv_title_tips, 5);
    sViewsWithIds.put(R.id.tv_content_tips, 6);
  }
  /**
   * Starts with all bits set, so a pending rebind is reported from the moment the object exists.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityLuckyLionPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 7 slots: six ids from sViewsWithIds plus slot 0 for the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyLionPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's inflation tag so setRootTag can record this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; there are no variables that would need more.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flags, because this binding has no expressions to evaluate.
      mDirtyFlags = 0;
    }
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
