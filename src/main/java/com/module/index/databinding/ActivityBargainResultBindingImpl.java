/*
 * Concrete binding for activity_bargain_result: it wires the inflated views into its parent's
 * fields and tracks whether a rebind is pending. It has no variables and zero observed fields, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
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
 * Binding of activity_bargain_result; it has no variables, so it only tracks a pending flag.
 */
public class ActivityBargainResultBindingImpl extends ActivityBargainResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.rv_bargain, 1);
  }
  private long mDirtyFlags = -1L;

  public ActivityBargainResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count is 2: slot 0 is the root and slot 1 is rv_bargain, the only id in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private ActivityBargainResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // bindings[0] is both the swipeRefresh field and the root; its own tag is cleared first, then
    // setRootTag stores this binding on the root.
    setRootTag(root);
    // Queues the first binding pass as soon as construction ends.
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
