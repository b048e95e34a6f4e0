/*
 * Builds the binding for activity_lucky_lion_extension from an inflated tree and keeps one
 * pending-rebind flag. ViewDataBinding.mapBindings returns six slots: 0 for the root, and 1 to 5
 * for extension_content_text, copy_text, image_list, save_all_text and share_text, as listed in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields, tags the root
 * and calls invalidateAll. executeBindings, run later by the base class, only clears mDirtyFlags
 * because no expressions are bound.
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
 * Binding of activity_lucky_lion_extension; it has no variables, so it only tracks a pending flag.
 */
public class ActivityLuckyLionExtensionBindingImpl extends ActivityLuckyLionExtensionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root is slot 0; the views with ids take the slots after it.
    sViewsWithIds.put(R.id.extension_content_text, 1);
    sViewsWithIds.put(R.id.copy_text, 2);
    sViewsWithIds.put(R.id.image_list, 3);
    sViewsWithIds.put(R.id.save_all_text, 4);
    sViewsWithIds.put(R.id.share_text, 5);
  }
  private long mDirtyFlags = -1L;

  public ActivityLuckyLionExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyLionExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the base class keeps no observable-field listeners, which
    // matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
    // No observed fields exist, so no change ever marks the binding dirty from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
