/*
 * Resolves the call dialog's five views for DialogCallBinding: mapBindings walks the inflated tree
 * into a six-slot array keyed by sViewsWithIds, and the private constructor casts slots 1 to 5
 * into the parent's fields. No variables are bound, so a rebind only resets mDirtyFlags from 1 to
 * 0, which hasPendingBindings reads under the same lock.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

public class DialogCallBindingImpl extends DialogCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.container_item, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rv_tel, 4);
    // Slots must stay distinct and below the count of 6 passed to mapBindings, since slot 0 is
    // taken by the root.
    sViewsWithIds.put(R.id.tv_cancel, 5);
  }

  private long mDirtyFlags = -1L;

  public DialogCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fails with ClassCastException if the layout's view type for that id changes.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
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
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
