/*
 * Maps the eighteen views of fragment_bargain_list, from a SwipeRefreshLayout root down to its
 * banner, app bar, two RecyclerViews, arrows and empty-state views. It hands them to the
 * superclass and keeps only a dirty flag, because executeBindings updates nothing. The constructor
 * ends with invalidateAll, which requests a pass. executeBindings then clears the flag that
 * hasPendingBindings checks, so the binding reports pending work only until that first pass runs.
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
 * Binding of fragment_bargain_list; it has no variables, so it only tracks a pending flag.
 */
public class FragmentBargainListBindingImpl extends FragmentBargainListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The SwipeRefreshLayout root is slot 0; the other 17 views take slots 1 to 17.
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.cl_category, 2);
    sViewsWithIds.put(R.id.container_head, 3);
    sViewsWithIds.put(R.id.iv_category_arrow, 4);
    sViewsWithIds.put(R.id.iv_empty, 5);
    sViewsWithIds.put(R.id.iv_filter, 6);
    sViewsWithIds.put(R.id.iv_nearby_arrow, 7);
    sViewsWithIds.put(R.id.rl_category, 8);
    sViewsWithIds.put(R.id.rl_empty, 9);
    sViewsWithIds.put(R.id.rl_nearby, 10);
    sViewsWithIds.put(R.id.rv_shop, 11);
    sViewsWithIds.put(R.id.rvTool, 12);
    sViewsWithIds.put(R.id.sugarBox, 13);
    sViewsWithIds.put(R.id.toolbox, 14);
    sViewsWithIds.put(R.id.tv_category, 15);
    sViewsWithIds.put(R.id.tv_empty, 16);
    sViewsWithIds.put(R.id.tv_nearby, 17);
  }
  /**
   * Initialised with every bit set and narrowed to 1 by the constructor's invalidateAll; zero
   * means no pass is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentBargainListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Asks for 18 slots: slot 0 is the root and slots 1 to 17 follow sViewsWithIds. A new id in
    // the layout needs a new slot here and a larger count.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
  }

  private FragmentBargainListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. bindings[0], the root
    // SwipeRefreshLayout, is the thirteenth view passed, between the rvTool list at slot 12 and
    // the sugarBox image at slot 13.
    super(bindingComponent, root, 0,
        (cn.bingoogolapple.bgabanner.BGABanner) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (com.google.android.material.appbar.AppBarLayout) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[7],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
        (android.widget.ImageView) bindings[13],
        (androidx.cardview.widget.CardView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17]);
    // The root is reached through its refreshLayout field. Its mapping tag is cleared before
    // setRootTag stores this binding on the same view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock; the flag is already set, so the scheduled pass will see pending work.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flag under the same lock that invalidateAll and hasPendingBindings use keeps
      // the three consistent across threads.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while invalidateAll's bit is still set, that is from construction until
      // executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observed fields, so field changes never cause a rebind.
    return false;
  }
}
