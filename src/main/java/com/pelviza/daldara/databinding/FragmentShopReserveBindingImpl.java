/*
 * Concrete binding for fragment_shop_reserve that finds the layout's views once, at construction,
 * and hands them to the abstract parent. The static id table gives each child view an array slot,
 * mapBindings fills an eight-slot array with the root at index 0, and the private constructor
 * casts each slot into place. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a pending bit.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class FragmentShopReserveBindingImpl extends FragmentShopReserveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
   * it to bit 0.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.rv_time, 1);
    viewIdMap.put(R.id.iv_rule, 2);
    viewIdMap.put(R.id.rl_vip, 3);
    viewIdMap.put(R.id.iv_vip, 4);
    viewIdMap.put(R.id.tv_vip, 5);
    viewIdMap.put(R.id.tv_open, 6);
    viewIdMap.put(R.id.tv_reserve, 7);
  }

  public FragmentShopReserveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are index 0 for the root plus the seven ids in viewIdMap; an id added to the
    // table needs a matching increase here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private FragmentShopReserveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the layout root; clearing its tag removes the layout marker mapBindings read, then
    // setRootTag links this binding to root.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
