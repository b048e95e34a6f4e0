/*
 * Connects the five views of activity_lucky_lion_detail to the abstract binding's fields, and
 * otherwise only tracks whether a rebind is pending. The public constructor runs mapBindings with
 * six slots: the root at 0 and the ids from sViewsWithIds at 1 to 5. The private constructor casts
 * those slots to WebView and TextView, clears the tag on the root view, registers the binding with
 * setRootTag and calls invalidateAll. Each access to the flag is synchronized on the binding.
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
 * Binding of activity_lucky_lion_detail; it has no variables, so it only tracks a pending flag.
 */
public class ActivityLuckyLionDetailBindingImpl extends ActivityLuckyLionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.index_text, 2);
    sViewsWithIds.put(R.id.order_text, 3);
    sViewsWithIds.put(R.id.customer_text, 4);
    sViewsWithIds.put(R.id.buy_text, 5);
  }
  private long mDirtyFlags = -1L;

  public ActivityLuckyLionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Six is one slot for the root plus five for the mapped ids. Slot 1 must be the WebView for
    // the cast below to succeed.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyLionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
    // Runs outside the synchronized block; the base class then schedules executeBindings.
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
