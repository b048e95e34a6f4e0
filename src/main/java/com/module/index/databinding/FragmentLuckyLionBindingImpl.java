/*
 * Concrete binding for fragment_lucky_lion: a static table gives each of 22 view ids a slot,
 * mapBindings fills a 23-entry array with the root in slot 0, and the constructor hands each slot
 * to the matching field of the parent. No includes, variables or observed fields exist, so the
 * only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class FragmentLuckyLionBindingImpl extends FragmentLuckyLionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include layouts; the 22 views with ids take slots 1 to 22.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_head, 1);
    sViewsWithIds.put(R.id.container_toolbar, 2);
    sViewsWithIds.put(R.id.ll_invitation, 3);
    sViewsWithIds.put(R.id.tv_talent_hint, 4);
    sViewsWithIds.put(R.id.tv_invitation, 5);
    sViewsWithIds.put(R.id.ll_banner, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.ll_root, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_tips, 10);
    sViewsWithIds.put(R.id.tv_index, 11);
    sViewsWithIds.put(R.id.rv_today, 12);
    sViewsWithIds.put(R.id.ll_hot_title, 13);
    sViewsWithIds.put(R.id.tv_hot_title, 14);
    sViewsWithIds.put(R.id.tv_recommend, 15);
    sViewsWithIds.put(R.id.tv_nearby, 16);
    sViewsWithIds.put(R.id.tv_new, 17);
    sViewsWithIds.put(R.id.ll_location, 18);
    sViewsWithIds.put(R.id.tv_location, 19);
    sViewsWithIds.put(R.id.tv_apply, 20);
    sViewsWithIds.put(R.id.rv_hot_goods, 21);
    sViewsWithIds.put(R.id.iv_treasury, 22);
  }

  public FragmentLuckyLionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root in slot 0 plus the 22 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentLuckyLionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0; the casts reorder slots into the parent's parameter order, for example
    // refreshLayout takes slot 0 (the root) and tvTitle slot 9.
    super(bindingComponent, root, 0
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[7]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (com.comm.core.ui.widget.FocusTextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag on the root refresh layout once it is held.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 (0x1L) is the only flag and stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending exactly while the flag word is nonzero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the empty switch falls through and every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock is the whole bind step, since no view takes a value
        // from data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
