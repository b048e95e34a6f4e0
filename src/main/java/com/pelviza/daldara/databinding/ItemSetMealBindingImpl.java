/*
 * Completes the item_set_meal binding: the constructor locates all views in one pass with
 * mapBindings, casts each array slot to its field type and hands them to the parent. The layout
 * declares no variables or observed fields, so the rebind cycle reduces to a dirty flag.
 * invalidateAll sets that flag and executeBindings clears it, both under synchronized(this).
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ItemSetMealBindingImpl extends ItemSetMealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root card, so
    // the nine ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sdv_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_cost_price, 4);
    sViewsWithIds.put(R.id.iv_visit_count, 5);
    sViewsWithIds.put(R.id.tv_visit_count, 6);
    sViewsWithIds.put(R.id.iv_bargain_count, 7);
    sViewsWithIds.put(R.id.tv_bargain_count, 8);
    sViewsWithIds.put(R.id.ib_bargain, 9);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemSetMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 10 must equal the highest slot plus one, or slot 9 would fall outside the array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemSetMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.daldara.core.widget.BargainButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found from the view; the rebind
        // request that follows then runs the first executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views; clearing the flag only makes hasPendingBindings
      // report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
