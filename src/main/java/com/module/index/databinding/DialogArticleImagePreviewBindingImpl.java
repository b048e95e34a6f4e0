/*
 * Connects the views of dialog_article_image_preview to the abstract binding and keeps a single
 * pending-rebind flag. mapBindings returns four slots. Slot 0, the root, is cast and stored as
 * rlRoot, while slots 1 to 3 come from the ids in sViewsWithIds. After the casts, the constructor
 * clears the root's tag, stores the binding on it with setRootTag and calls invalidateAll.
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
 * Binding of dialog_article_image_preview; it has no variables, so it only tracks a pending flag.
 */
public class DialogArticleImagePreviewBindingImpl extends DialogArticleImagePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.vp_card, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_detail, 3);
  }
  private long mDirtyFlags = -1L;

  public DialogArticleImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private DialogArticleImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view, so the layout root must be a RelativeLayout or this cast fails.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      // Clears the flag so hasPendingBindings turns false; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
