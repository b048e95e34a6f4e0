/*
 * Locates the twelve id'd views of fragment_blogger_map by slot and binds the included shop-detail
 * layout separately by id. Both go to the superclass, and the class keeps only a dirty flag, since
 * executeBindings updates no view. The constructor clears the root's mapping tag, records the
 * binding on the root and calls invalidateAll. The pass that requests clears the flag, ending the
 * pending state that hasPendingBindings reports.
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
 * Binding of fragment_blogger_map; it has no variables, so it only tracks a pending flag.
 */
public class FragmentBloggerMapBindingImpl extends FragmentBloggerMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.srl_map, 1);
    sViewsWithIds.put(R.id.map, 2);
    sViewsWithIds.put(R.id.rl_head, 3);
    sViewsWithIds.put(R.id.tv_blogger, 4);
    sViewsWithIds.put(R.id.iv_blogger_arrow, 5);
    sViewsWithIds.put(R.id.tv_bookmark, 6);
    sViewsWithIds.put(R.id.tv_footprint, 7);
    sViewsWithIds.put(R.id.tv_record, 8);
    sViewsWithIds.put(R.id.iv_bookmark, 9);
    sViewsWithIds.put(R.id.iv_location, 10);
    sViewsWithIds.put(R.id.btn_recommend, 11);
    sViewsWithIds.put(R.id.rv_shop, 12);
  }
  /**
   * Nonzero means a pass is owed; the all-bits start covers the time before invalidateAll sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBloggerMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 13 slots: the root at 0 and the twelve ids at 1 to 12, so bindings[12] is rv_shop. The
    // include is not part of this array because sIncludes is null.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }

  private FragmentBloggerMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The last argument is bound from the view found by R.id.ll_shop_detail under the root, rather
    // than from a mapped slot. The argument order must match the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (com.amap.api.maps.TextureMapView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , IncludeBloggerMapShopBinding.bind(root.findViewById(R.id.ll_shop_detail))
        );
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view after the root's mapping tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The first pass is scheduled, not run, so the flag stays 1 until it happens.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only effect of a pass.
      mDirtyFlags = 0;
    }
  }
}
