/*
 * Binds card_item_empty by mapping its root and two children into a three-slot array, passing them
 * to the parent and starting a first binding pass. Nothing in the layout is bound to data:
 * setVariable accepts every id without storing it, and executeBindings only clears the pending
 * flag.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemEmptyBindingImpl extends CardItemEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Children are looked up by id: iv_empty goes to slot 1 and tv_empty to slot 2, which leaves
    // slot 0 for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.comm.ui.R.id.iv_empty, 1);
    sViewsWithIds.put(com.comm.ui.R.id.tv_empty, 2);
  }

  // pending-rebind flags; all bits set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.rlEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pass pending; requestRebind schedules executePendingBindings, whose call to
        // executeBindings resets the flag so hasPendingBindings turns false.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
