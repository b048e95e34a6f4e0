/*
 * Finds the views of fragment_index_article once and keeps a one-bit dirty flag, since the layout
 * declares no variables or observed fields. The public constructor walks the inflated tree with
 * mapBindings into 14 slots. The private one casts those slots into the base class's fields.
 * invalidateAll sets the flag and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it, always under the object's lock.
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
 * Binding of fragment_index_article; it has no variables, so it only tracks a pending flag.
 */
public class FragmentIndexArticleBindingImpl extends FragmentIndexArticleBinding {

  /**
   * No included layouts carry a binding of their own here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.ll_category, 2);
    sViewsWithIds.put(R.id.tv_region, 3);
    sViewsWithIds.put(R.id.iv_region_arrow, 4);
    sViewsWithIds.put(R.id.tv_cuisine, 5);
    sViewsWithIds.put(R.id.base_image, 6);
    sViewsWithIds.put(R.id.whisper_switcher, 7);
    sViewsWithIds.put(R.id.rv_head, 8);
    sViewsWithIds.put(R.id.swipe_refresh, 9);
    sViewsWithIds.put(R.id.rv_main, 10);
    sViewsWithIds.put(R.id.rl_empty, 11);
    sViewsWithIds.put(R.id.iv_empty, 12);
    sViewsWithIds.put(R.id.tv_empty, 13);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentIndexArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 14 is the root in slot 0 plus the 13 views listed in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }

  private FragmentIndexArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.module.index.ui.widget.WhisperAnimateSwitcher) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so the data-binding lookup for that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled rather than run at once; when it runs, executeBindings clears the
    // flag.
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
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
