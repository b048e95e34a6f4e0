/*
 * Maps the result layout into a two-slot array, where slot 0 is the root SwipeRefreshLayout and
 * slot 1 is the RecyclerView with id rv_lucky_lion, and hands both to the parent. invalidateAll
 * schedules a pass in which executeBindings only resets mDirtyFlags, so the views keep whatever
 * state the owning code gives them.
 */
package com.module.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class ActivityLuckyLionResultBindingImpl extends ActivityLuckyLionResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the list needs an entry; mapBindings puts the root in slot 0 without one.
    sViewsWithIds.put(R.id.rv_lucky_lion, 1);
  }
  /**
   * Starts with all bits set, so a rebind is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityLuckyLionResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 2 slots: the root in slot 0 and R.id.rv_lucky_lion in slot 1.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyLionResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No separate root field is kept here, because refreshLayout already holds the root from
    // bindings[0].
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
    // refreshLayout is the root itself, so its tag is cleared before setRootTag stores this binding
    // there.
    this.refreshLayout.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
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
